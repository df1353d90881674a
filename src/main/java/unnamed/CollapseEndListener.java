/*
 * When the animation ends, this sets the container to GONE only if the controller is not expanded
 * by then, so an expand during the animation keeps the container visible.
 */
package unnamed;

import android.view.View;

public class CollapseEndListener implements OnEndListener {
    public final ArrowTipController controller;

    public CollapseEndListener(ArrowTipController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd() {
        if (!controller.expanded) {
            controller.container.setVisibility(View.GONE);
        }
    }
}
