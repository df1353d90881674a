package unnamed;

import android.view.View;

/**
 * A tap on the overlay outside its lists collapses it.
 */
public class ContainerClickListener implements View.OnClickListener {
    public final ArrowTipController controller;

    public ContainerClickListener(ArrowTipController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // This is the same collapse that the auto-hide task runs.
        controller.collapse();
    }
}
