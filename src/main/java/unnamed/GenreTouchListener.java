/*
 * On any touch of the genre list, gives the genre list focus and clicks the touched row; returning
 * false leaves the touch to the list as well.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class GenreTouchListener implements View.OnTouchListener {
    public final LiveChannelOverlay overlay;

    public GenreTouchListener(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        overlay.setGenreListFocused(true);
        overlay.genreList.clickItemAt(event);
        return false;
    }
}
