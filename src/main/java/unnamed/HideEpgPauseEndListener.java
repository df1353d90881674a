/*
 * At a hide animation's end, makes the pause button GONE, unless the panel is visible again or has
 * no pause button.
 */
package unnamed;

import android.view.View;

public class HideEpgPauseEndListener implements OnEndListener {
    public final PlaybackControlPanel panel;

    public HideEpgPauseEndListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd() {
        if (!panel.visible && panel.pauseButton != null) {
            panel.pauseButton.setVisibility(View.GONE);
        }
    }
}
