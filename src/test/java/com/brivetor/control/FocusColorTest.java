package com.brivetor.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brivetor.yoloplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FocusColorTest {
    @Test
    public void focusAnimatesTheTextColourToTheFocusColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.focus_textcolor, "#ffff0000")
                .addAttribute(R.attr.textcolor, "#ff00ff00").build();
        TextView text = new TextView(activity, attrs);
        EditText edit = new EditText(activity, attrs);
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        LinearLayout root = new LinearLayout(activity);
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        root.addView(text);
        root.addView(edit);
        activity.setContentView(root);

        text.requestFocus();
        System.out.println("DBG focused=" + text.isFocused() + " anim=" + text.animator + " tm=" + text.isInTouchMode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        System.out.println("DBG2 running=" + text.animator.running.isRunning() + " started=" + text.animator.running.isStarted() + " col=" + Integer.toHexString(text.getCurrentTextColor()) + " steps=" + text.animator.steps.size()+ " b=" + text.animator.steps.get(0).builders.size() + " m=" + text.animator.steps.get(0).builders.get(0).makers.size());
        assertEquals(Color.RED, text.getCurrentTextColor());

        edit.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        assertEquals(Color.RED, edit.getCurrentTextColor());
        assertEquals(Color.RED, edit.getCurrentHintTextColor());
    }
}
