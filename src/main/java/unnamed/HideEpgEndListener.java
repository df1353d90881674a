/*
 * When a hide animation ends, makes the control panel GONE unless panel.visible was set again
 * meanwhile.
 */
package unnamed;

import android.view.View;

public class HideEpgEndListener implements OnEndListener {
    public final PlaybackControlPanel panel;

    public HideEpgEndListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd() {
        if (!panel.visible) {
            panel.controlPanel.setVisibility(View.GONE);
        }
    }
}
