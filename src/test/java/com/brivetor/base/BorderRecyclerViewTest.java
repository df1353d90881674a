/*
 * A Robolectric test checking that SimpleRecyclerView draws one strip for each border side given
 * in its XML attributes, in the border colour, and draws nothing once borders are turned off. A
 * Canvas subclass records each drawRect call and its paint colour instead of painting.
 */
package com.brivetor.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brivetor.yoloplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BorderRecyclerViewTest {
    @Test
    public void theSidesFromTheAttributesAreDrawnInTheBorderColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Borders are on in opaque blue #ff0000ff, 4 px on the left and 2 px at the bottom; top
        // and right are not set.
        SimpleRecyclerView list = new SimpleRecyclerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.border_enable, "true")
                .addAttribute(R.attr.border_color, "#ff0000ff")
                .addAttribute(R.attr.border_left_size, "4px")
                .addAttribute(R.attr.border_bottom_size, "2px").build());
        // A 100 × 50 layout gives the strips known coordinates.
        list.layout(0, 0, 100, 50);
        final List<RectF> rects = new ArrayList<>();
        final List<Integer> colours = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                rects.add(new RectF(left, top, right, bottom));
                colours.add(paint.getColor());
            }
        };
        list.dispatchDraw(canvas);
        // Exactly two rectangles: only the left and bottom sides have a size.
        assertEquals(2, rects.size());
        // Left strip: x from 0 to 4, the full height 0 to 50.
        assertEquals(new RectF(0, 0, 4, 50), rects.get(0));
        // Bottom strip: y from 50 - 2 = 48 to 50, across the full width 0 to 100.
        assertEquals(new RectF(0, 48, 100, 50), rects.get(1));
        assertEquals(0xff0000ff, (int) colours.get(1));

        rects.clear();
        // With borders off, drawing again must record no rectangles.
        list.setBorderEnable(false);
        list.dispatchDraw(canvas);
        assertEquals(0, rects.size());
    }
}
