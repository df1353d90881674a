/*
 * When the EPG loading mark's animation ends, hides the mark unless loading was shown again
 * meanwhile.
 */
package unnamed;

import android.view.View;

public class LoadingEndListener implements OnEndListener {
    public final EpgOverlay overlay;

    public LoadingEndListener(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd() {
        if (!overlay.loadingShown) {
            overlay.epgLoading.setVisibility(View.GONE);
        }
    }
}
