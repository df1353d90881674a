/*
 * On every dispatched touch, restarts the controller's auto-hide countdown on the root view.
 */
package unnamed;

import android.view.MotionEvent;

import com.brivetor.base.OnDispatchTouchEventListener;

/**
 * Any touch on the overlay pushes its auto-hide back.
 */
public class TipTouchListener implements OnDispatchTouchEventListener {
    public final ArrowTipController controller;

    public TipTouchListener(ArrowTipController controller) {
        this.controller = controller;
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent event) {
        // Removing first keeps a single pending auto-hide. Without it each touch would queue
        // another, and the earliest would fire NORMAL_DELAY after the first touch.
        controller.presenter.playerContext.rootView.removeCallbacks(controller.autoHideTask);
        controller.presenter.playerContext.rootView.postDelayed(controller.autoHideTask, ArrowTipController.NORMAL_DELAY);
    }
}
