package com.brivetor.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.brivetor.yoloplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // a text of several lines at the item's width opens to its full height
        StringBuilder note = new StringBuilder();
        while (note.length() < 1000) {
            note.append("A long message. ");
        }
        group.showToast(note.toString(), 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        text = group.getChildAt(0).findViewById(R.id.text);
        assertTrue(text.getLineCount() > 1);
        assertTrue(group.getChildAt(0).getLayoutParams().height >= text.getLineCount() * text.getLineHeight());
    }
}
