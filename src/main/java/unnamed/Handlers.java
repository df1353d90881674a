/*
 * Replaces a ViewPager's private mScroller field by reflection with a Scroller that uses an
 * ease-out curve and one fixed duration for every scroll.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Pager helpers.
 */
public class Handlers {
    /**
     * Makes every page change of the pager scroll for the given time in ms.
     */
    public static void setScrollDuration(ViewPager pager, final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new Scroller(pager.getContext(), new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    // f(t) = (t-1)^5 + 1, so f(0) = 0 and f(1) = 1; at t = 0.5 it is 1 - 0.03125 =
                    // 0.96875, a fast start and slow finish.
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            }) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    // The pager's own duration argument is dropped for the fixed one.
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // If the field is missing or not accessible, the error is logged and the pager keeps
            // its own scroller.
            ErrorLogger.log(e);
        }
    }
}
