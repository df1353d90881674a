/*
 * A touch on the day list gives it focus first and passes the event to clickItemAt only while the
 * overlay is shown. It returns false so normal touch handling goes on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class DayListTouchListener implements View.OnTouchListener {
    public final EpgOverlay overlay;

    public DayListTouchListener(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        overlay.setDayListFocused(true);
        if (overlay.isShown()) {
            overlay.dayList.clickItemAt(event);
        }
        return false;
    }
}
