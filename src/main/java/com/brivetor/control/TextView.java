/*
 * A TextView that reads a normal and a focused text color from custom attributes and applies the
 * normal one. When a focus color is set, each focus change animates the text color from its
 * current value to the focused or normal color over 200 ms.
 */
package com.brivetor.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.brivetor.yoloplayer.R;

import unnamed.SlideAnimator;

/**
 * 带动画效果的TextView
 */
public class TextView extends android.widget.TextView {
    public int focusTextColor;
    public int textColor;
    public SlideAnimator animator;

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // A focus color of 0, the default when the attribute is absent, turns the animation off.
        if (focusTextColor != 0) {
            if (animator != null) {
                // Cancelling the running animation first keeps two animators from setting the
                // color at once.
                animator.cancel();
            }
            animator = new SlideAnimator();
            animator.setTarget(this).setColors(getCurrentTextColor(), focused ? focusTextColor : textColor).setDuration(200L).start();
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray textStyle = context.obtainStyledAttributes(
                    attrs, textAttrs, 0, 0);
            // Index 1 is textcolor and index 0 is focus_textcolor, following the order in
            // textAttrs.
            textColor = textStyle.getColor(
                    1, 0);
            focusTextColor = textStyle.getColor(
                    0, 0);
            // A color of 0 leaves the color from the standard attributes in place.
            if (textColor != 0) {
                setTextColor(textColor);
            }
            textStyle.recycle();
        }
    }

    public static final int[] textAttrs = new int[]{R.attr.focus_textcolor, R.attr.textcolor};
}
