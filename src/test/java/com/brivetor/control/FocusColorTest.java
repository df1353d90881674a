/*
 * A Robolectric test of this package's TextView and EditText, built from attributes with a normal
 * text colour and a focus text colour. A focus change moves the text colour to the focus colour
 * and back; settle runs 300 ms of looper time so the colour change can finish before each check.
 * For the EditText the hint colour follows the focus colour too.
 */
package com.brivetor.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.brivetor.yoloplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FocusColorTest {
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void aFocusChangeAnimatesTheTextColourToTheFocusColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Red for focus, green otherwise.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.focus_textcolor, "#ffff0000")
                .addAttribute(R.attr.textcolor, "#ff00ff00").build();
        TextView text = new TextView(activity, attrs);
        EditText edit = new EditText(activity, attrs);
        // Before any focus change the view shows the normal colour.
        assertEquals(Color.GREEN, text.getCurrentTextColor());

        // onFocusChanged is called directly instead of requesting focus.
        text.onFocusChanged(true, View.FOCUS_DOWN, null);
        settle();
        assertEquals(Color.RED, text.getCurrentTextColor());

        // One view loses focus and the other gains it, and a single settle covers both changes.
        text.onFocusChanged(false, View.FOCUS_DOWN, null);
        edit.onFocusChanged(true, View.FOCUS_DOWN, null);
        settle();
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        assertEquals(Color.RED, edit.getCurrentTextColor());
        assertEquals(Color.RED, edit.getCurrentHintTextColor());
    }
}
