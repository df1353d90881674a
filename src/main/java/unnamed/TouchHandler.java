package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Feeds touches on the OSD root to the gesture detector; the end of a touch resets the gesture. */
public class TouchHandler implements View.OnTouchListener {
    public final OsdGestureController controller;

    public TouchHandler(OsdGestureController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = controller.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Runs after the detector has seen the up or cancel, so it can still finish the
            // gesture.
            controller.gestureListener.reset(event);
        }
        // Claiming ACTION_DOWN is what delivers the rest of the touch to this listener.
        return handled || action == MotionEvent.ACTION_DOWN;
    }
}
