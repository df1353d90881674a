package unnamed;

import android.view.View;

/**
 * The side panel of the live screen on touch screens; it shows over the player while showing or
 * locked.
 */
public class PlayerControlsPanel extends ControlsPanelBase {
    public final View view;

    public PlayerControlsPanel(View view) {
        this.view = view;
        // Applies the inherited showing flag at once, so the view is right before any toggle.
        updateViews();
    }

    @Override
    public void updateViews() {
        // GONE, not INVISIBLE, so the hidden panel takes no layout space.
        view.setVisibility(showing ? View.VISIBLE : View.GONE);
    }
}
