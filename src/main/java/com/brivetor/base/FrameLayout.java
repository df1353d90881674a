/*
 * Extends the platform FrameLayout so that one optional listener sees each touch event just before
 * normal dispatch. The listener cannot consume or alter the event; the result still comes from
 * super.
 */
package com.brivetor.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A FrameLayout that reports the touch events it dispatches.
 */
public class FrameLayout extends android.widget.FrameLayout {
    /**
     * Only one listener is held: setting a new one replaces the old, and null turns reporting off.
     */
    public OnDispatchTouchEventListener dispatchListener;

    public FrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        dispatchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dispatchListener != null) {
            dispatchListener.onDispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
