/*
 * Adapter over overlay.days, with one ChannelGroup per day row. A row click and the day list's
 * scroll both use overlay.dayFirstProgramMap, which maps a day id to the index of its first
 * programme in epgList, to move the programme list. A click then gives key focus back to the
 * programme list.
 */
package unnamed;

import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.base.BorderRecyclerView;
import com.brivetor.yoloplayer.R;

/**
 * The day rows of the guide; a day's click moves the programme list to that day.
 */
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {
    public final EpgOverlay overlay;

    public DayAdapter(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    public class DayViewHolder extends BorderRecyclerView.BorderViewHolder<ChannelGroup> {
        public final TextView nameView;
        /**
         * Holds the focus border for the selected state only. It is set as the background only
         * while the overlay is active and the day list has focus.
         */
        public final StateListDrawable background = new StateListDrawable();

        public DayViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            background.addState(new int[]{android.R.attr.state_selected},
                    DrawableHelper.createFocusDrawable(overlay.host.playerContext.focusColorRes, overlay.dayFocusDecoration));
        }

        @Override
        public void performClick() {
            // A day with no entry in the map leaves the programme list where it is, but focus
            // still moves to that list.
            Integer first = (Integer) overlay.dayFirstProgramMap.get(item.id);
            if (first != null) {
                overlay.epgList.selectItem(first, true);
            }
            overlay.setDayListFocused(false);
        }

        @Override
        public void updateAppearance() {
            // The focused look needs both an active overlay and focus on the day list.
            boolean hasFocus = overlay.active && overlay.dayListFocused;
            itemView.setBackground(hasFocus ? background : null);
            // Selected rows use the active text colour state list; other rows use the normal one.
            nameView.setTextColor(ColorResolver.resolveColor(overlay.host.activity, itemView.isSelected()
                    ? R.drawable.widget_live_overlay_short_list_item_subtext_actived_textcolor
                    : R.drawable.widget_live_overlay_short_list_item_subtext_textcolor));
        }
    }

    @Override
    public int getItemCount() {
        return overlay.days.size();
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder(overlay.host.playerContext.layoutInflater.inflate(R.layout.live_day_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        holder.item = (ChannelGroup) overlay.days.get(position);
        // substring(5) drops the first five characters of dateText, e.g. "ABCDEFGH" shows "FGH". A
        // text of exactly five characters shows empty, and a shorter one throws.
        holder.nameView.setText(holder.item.dateText.substring(5));
        overlay.dayList.bindState(holder, position);
    }
}
