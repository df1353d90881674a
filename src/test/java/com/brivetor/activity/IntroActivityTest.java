/*
 * Drives IntroActivity through its five pages with key presses, clicks on the current page and
 * taps on indicator dots. It checks the pager position, which dot is selected and the arrows'
 * fade. It also checks that leaving from the last page finishes the activity, starts
 * WelcomeActivity and stores introCompleted as true.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private IntroActivity start() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Runs queued main-thread work so the pager and indicator are set up before the starting
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals(5, activity.binding.tabLayout.getChildCount());
        return activity;
    }

    private void press(IntroActivity activity, int keyCode) {
        // A full key press is down then up; draining the main looper afterwards makes the page
        // change happen before any assertion.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(IntroActivity activity) {
        // The pager's first child is the view clicked; the test expects the click to advance one
        // page.
        activity.binding.viewPager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLeftForWelcome(IntroActivity activity, boolean completed) {
        assertTrue(activity.isFinishing());
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences preferences = activity.playerContext.settings.preferences;
        // The default is the opposite of the expected value, so a missing key fails the check
        // instead of passing by default.
        assertEquals(completed, preferences.getBoolean("introCompleted", !completed));
    }

    @Test
    public void keysAndClicksAdvanceAndTheLastPageLeavesForWelcome() {
        IntroActivity activity = start();
        press(activity, KeyEvent.KEYCODE_ENTER);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.tabLayout.getChildAt(1).isSelected());
        assertFalse(activity.binding.tabLayout.getChildAt(0).isSelected());
        // 500 ms of fake time lets the arrow fades finish; on a middle page both arrows end fully
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, activity.binding.prevArrow.getAlpha(), 0.01f);
        assertEquals(1f, activity.binding.nextArrow.getAlpha(), 0.01f);
        click(activity);
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        // ENTER, a click, DPAD_CENTER and a click move the pager from 0 to 4. Index 4 is the last
        // of five pages, so the next arrow fades out and nothing has been started yet.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        click(activity);
        assertEquals(4, activity.binding.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, activity.binding.nextArrow.getAlpha(), 0.01f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        press(activity, KeyEvent.KEYCODE_ENTER);
        assertLeftForWelcome(activity, true);
        // Removes the stored flag so the second round below checks again that it gets written.
        activity.playerContext.settings.preferences.edit().remove("introCompleted").commit();

        activity = start();
        // Four clicks reach the last page; only the fifth one leaves.
        for (int i = 0; i < 4; i++) {
            click(activity);
        }
        assertFalse(activity.isFinishing());
        click(activity);
        assertLeftForWelcome(activity, true);
    }

    @Test
    public void aTabOnTheIndicatorTurnsThePage() {
        IntroActivity activity = start();
        View dot = activity.binding.tabLayout.getChildAt(3);
        // A tap on the fourth dot must move the pager to index 3 and select that dot, testing the
        // indicator-to-pager direction.
        dot.performClick();
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        assertTrue(dot.isSelected());
    }
}
