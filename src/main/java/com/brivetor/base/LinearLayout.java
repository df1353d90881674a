/*
 * Extends the platform LinearLayout so that one optional listener observes every touch event
 * before normal dispatch runs. The value returned is always the one from super, whatever the
 * listener does.
 */
package com.brivetor.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** android.widget.LinearLayout that lets a listener watch the touch events it dispatches. */
public class LinearLayout extends android.widget.LinearLayout {
    /**
     * A single slot; a later set replaces the earlier listener.
     */
    public OnDispatchTouchEventListener dispatchTouchEventListener;

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        dispatchTouchEventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called for every event, including ones no child ends up handling.
        if (dispatchTouchEventListener != null) {
            dispatchTouchEventListener.onDispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
