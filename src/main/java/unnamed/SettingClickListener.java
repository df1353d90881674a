/*
 * Opens the settings dialog through the live overlay's host when its view is clicked.
 */
package unnamed;

import android.view.View;

public class SettingClickListener implements View.OnClickListener {
    public final LiveChannelOverlay overlay;

    public SettingClickListener(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        overlay.host.showSettingsDialog();
    }
}
