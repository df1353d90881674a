package com.brivetor.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.brivetor.yoloplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToastGroupViewTest {
    @Test
    public void aToastShowsAndThenHidesByItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastGroupView group = new ToastGroupView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(group);
        group.showToast("Added to favourites", 3000);
        assertEquals(1, group.getChildCount());
        TextView text = group.getChildAt(0).findViewById(R.id.text);
        assertEquals("Added to favourites", text.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, group.getChildCount());
        assertEquals(group.itemWidth, group.getChildAt(0).getLayoutParams().width);
        assertEquals(1f, text.getAlpha(), 0.001f);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, group.getChildCount());
    }
}
