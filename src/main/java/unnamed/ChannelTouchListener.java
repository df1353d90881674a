/*
 * A touch on the channel list takes focus away from the genre list and forwards the event to
 * clickItemAt. It returns false so normal touch handling goes on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class ChannelTouchListener implements View.OnTouchListener {
    public final LiveChannelOverlay overlay;

    public ChannelTouchListener(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        overlay.setGenreListFocused(false);
        overlay.channelList.clickItemAt(event);
        return false;
    }
}
