/*
 * On each scroll step, reads the day list's selected index and maps that day's id through
 * dayFirstProgramMap to a programme position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * While the day list has the keys, the programme list follows its selected day.
 */
public class DayScrollListener extends RecyclerView.OnScrollListener {
    public final EpgOverlay overlay;

    public DayScrollListener(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        int day = overlay.dayList.getSelectedIndex();
        // Nothing moves unless the day list has focus. A negative index such as -1, or an index
        // past the end, is skipped before days is read.
        if (overlay.dayListFocused && day >= 0 && day < overlay.days.size()) {
            Integer first = (Integer) overlay.dayFirstProgramMap.get(((ChannelGroup) overlay.days.get(day)).id);
            if (first != null) {
                overlay.epgList.scrollToPosition(first);
            }
        }
    }
}
