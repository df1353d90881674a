package com.brivetor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.brivetor.yoloplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarqueeViewTest {
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888));

    private MarqueeView marquee(String text) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarqueeView view = new MarqueeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.supportUrl, "true").addAttribute(R.attr.hScrollX, "2.0").build());
        activity.setContentView(view, new FrameLayout.LayoutParams(200, 40));
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 40);
        view.setMarqueeText(text);
        view.draw(canvas); // the first draw measures the text
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        view.draw(canvas);
        view.draw(canvas);
        return view;
    }

    @Test
    public void aLongTextScrollsAndAShortOneStays() {
        StringBuilder text = new StringBuilder();
        while (text.length() < 400) {
            text.append("A programme note wider than the view. ");
        }
        MarqueeView scrolling = marquee(text.toString());
        assertTrue(scrolling.scrolling);
        assertTrue(scrolling.scrollOffset > 0f);

        MarqueeView still = marquee("Short");
        assertFalse(still.scrolling);
        assertEquals(0f, still.scrollOffset, 0f);
    }

    @Test
    public void onlyATapOnAUrlIsReportedAndOnce() {
        MarqueeView view = marquee("Plain words");
        tap(view, 0); // with no listener set, nothing happens
        List<String> urls = new ArrayList<>();
        view.setOnUrlClick(urls::add);
        tap(view, 0);
        assertEquals(0, urls.size());

        // a later text with a URL, then a text wider than the view, tapped before it scrolls
        view.setMarqueeText("http://x.io/a");
        view.draw(canvas);
        tap(view, 1);
        StringBuilder text = new StringBuilder("http://x.io/b");
        while (text.length() < 400) {
            text.append(" and more words");
        }
        view.setMarqueeText(text.toString());
        view.draw(canvas);
        tap(view, 1);
        assertEquals(Arrays.asList("http://x.io/a", "http://x.io/b"), urls);
    }

    /** Taps the middle of the view's segment at that index. */
    private static void tap(MarqueeView view, int segment) {
        MarqueeView.TextSegment at = (MarqueeView.TextSegment) view.textSegments.get(segment);
        float x = (at.segmentX + at.endX) / 2;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 20, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 20, 0));
    }
}
