package unnamed;

import android.view.View;

import com.brivetor.activity.VodPlayerActivity;

/**
 * Runs shortly after the system bars changed: when they came back, the control bar shows with
 * them (and with it the auto-hide that hides them again).
 */
public class UiVisibilityTask implements Runnable {
    public final VodPlayerActivity activity;
    public final int visibility;

    public UiVisibilityTask(VodPlayerActivity activity, int visibility) {
        this.activity = activity;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        // A cleared FULLSCREEN flag means the bars are back. The visibility check avoids showing
        // an already shown bar again.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0
                && !activity.playbackState.controlBar.isVisible()) {
            activity.playbackState.controlBar.show(true);
        }
    }
}
