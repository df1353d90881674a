/*
 * On each scroll, maps the first visible programme's group id to a day index through
 * overlay.dayIndexMap and selects that day in the day list.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the day list on the day of the first programme in view.
 */
public class EpgScrollListener extends RecyclerView.OnScrollListener {
    public final EpgOverlay overlay;

    public EpgScrollListener(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // Nothing changes while the day list has focus; -1 (no visible row) and positions past the
        // list's end are ignored.
        if (first >= 0 && first < overlay.programs.size() && !overlay.dayListFocused) {
            Integer day = (Integer) overlay.dayIndexMap.get(((DayEntry) overlay.programs.get(first)).group.id);
            // The != against an int unboxes day, so this compares values, not references; an
            // unknown group id gives null and is skipped.
            if (day != null && day != overlay.dayList.getSelectedIndex()) {
                overlay.dayList.selectItem(day, true);
            }
        }
    }
}
