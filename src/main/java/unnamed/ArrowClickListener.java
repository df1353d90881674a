package unnamed;

import android.view.View;

/**
 * The arrow opens the guide of the selected channel, or closes an open guide.
 */
public class ArrowClickListener implements View.OnClickListener {
    public final EpgOverlay overlay;

    public ArrowClickListener(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View v) {
        // The same arrow both closes an open guide and opens the selected channel's guide.
        if (overlay.isShown()) {
            overlay.closeEpg();
        } else {
            overlay.host.overlayController.listPresenter.showSelectedChannelGuide();
        }
    }
}
