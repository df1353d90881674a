/*
 * On any touch of the programme list, moves focus off the day list and, if the overlay is shown,
 * clicks the touched row; returning false lets the list handle the touch too.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class EpgListTouchListener implements View.OnTouchListener {
    public final EpgOverlay overlay;

    public EpgListTouchListener(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        overlay.setDayListFocused(false);
        if (overlay.isShown()) {
            overlay.epgList.clickItemAt(event);
        }
        return false;
    }
}
