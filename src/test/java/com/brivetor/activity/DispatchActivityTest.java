/*
 * Checks that DispatchActivity finishes itself at once, and starts IntroActivity on the first
 * launch and WelcomeActivity on each later launch within the same test.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchActivityTest {
    private Intent launch() {
        DispatchActivity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensIntroLaterLaunchesOpenWelcome() {
        // The launches share app state within the test, so what the first launch leaves behind
        // decides the next two. The third launch shows the second was not a one-off.
        assertEquals(IntroActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(WelcomeActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(WelcomeActivity.class.getName(), launch().getComponent().getClassName());
    }
}
