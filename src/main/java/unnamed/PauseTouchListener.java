/*
 * Any touch on the pause button shows the panel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the pause button keeps the panel up.
 */
public class PauseTouchListener implements View.OnTouchListener {
    public final PlaybackControlPanel panel;

    public PauseTouchListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        panel.show(true);
        // Returns false so the touch still reaches the button's click listener.
        return false;
    }
}
