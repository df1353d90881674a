/*
 * On every dispatched touch event, whatever its kind, shows the playback control panel, passing
 * true.
 */
package unnamed;

import android.view.MotionEvent;

import com.brivetor.base.OnDispatchTouchEventListener;

public class DispatchTouchListener implements OnDispatchTouchEventListener {
    public final PlaybackControlPanel panel;

    public DispatchTouchListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent event) {
        panel.show(true);
    }
}
