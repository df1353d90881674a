package com.brivetor.base;

import android.view.MotionEvent;

/**
 * Sees every touch event a layout dispatches, before its children do.
 */
public interface OnDispatchTouchEventListener {
    /**
     * Has no return value, so it cannot stop or consume the event.
     */
    void onDispatchTouchEvent(MotionEvent event);
}
