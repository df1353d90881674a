/*
 * Binds overlay.programs to guide rows, one per entry. Each holder keeps a focus frame for the
 * selected state and recolours its texts from the overlay's focus flags. A click chooses by the
 * row's item type: a ChannelCategory plays as a recording of overlay.pendingChannel, and any other
 * entry switches to that channel live once it has started. The row count and contents come
 * straight from overlay.programs, so changes to that list need a matching notify call on this
 * adapter.
 */
package unnamed;

import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.base.BorderRecyclerView;
import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

/**
 * The programme rows of the guide; a past programme plays from its recording, the current one
 * live.
 */
public class EpgAdapter extends RecyclerView.Adapter<EpgAdapter.EpgViewHolder> {
    public final EpgOverlay overlay;

    public EpgAdapter(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    public class EpgViewHolder extends BorderRecyclerView.BorderViewHolder<DayEntry> {
        public final TextView timeView;
        public final TextView titleView;
        public final StateListDrawable background = new StateListDrawable();

        public EpgViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.time);
            titleView = itemView.findViewById(R.id.title);
            // The frame applies only in the selected state, and updateAppearance sets it as the
            // background only while the programme list has focus.
            background.addState(new int[]{android.R.attr.state_selected},
                    DrawableHelper.createFocusDrawable(overlay.host.playerContext.focusColorRes, overlay.epgDecoration));
        }

        @Override
        public void performClick() {
            if (item instanceof ChannelCategory) {
                overlay.host.playRecord(overlay.pendingChannel, (ChannelCategory) item, false);
            } else if (item.startMillis <= PlayerContext.currentTime().getTime()) {
                // A programme whose start lies after the current time does nothing when clicked.
                overlay.host.playLive(overlay.pendingChannel, false);
            }
        }

        @Override
        public void updateAppearance() {
            // The programme list counts as focused when the overlay is active and its day list is
            // not the focused one.
            boolean hasFocus = overlay.active && !overlay.dayListFocused;
            itemView.setBackground(hasFocus ? background : null);
            // && binds before ||, so an activated row always gets the active colour, while a
            // selected row gets it only while the list has focus.
            int color = hasFocus && itemView.isSelected() || itemView.isActivated()
                    ? R.drawable.widget_live_overlay_long_list_item_text_actived_textcolor
                    : R.drawable.widget_live_overlay_long_list_item_text_textcolor;
            timeView.setTextColor(ColorResolver.resolveColor(overlay.host.activity, color));
            titleView.setTextColor(ColorResolver.resolveColor(overlay.host.activity, color));
        }
    }

    @Override
    public int getItemCount() {
        return overlay.programs.size();
    }

    @Override
    public EpgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpgViewHolder(overlay.host.playerContext.layoutInflater.inflate(R.layout.live_epg_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EpgViewHolder holder, int position) {
        // The cast requires every entry of overlay.programs to be a DayEntry, ChannelCategory rows
        // included.
        holder.item = (DayEntry) overlay.programs.get(position);
        holder.timeView.setText(holder.item.timeText);
        holder.titleView.setText(holder.item.title);
        // The list applies its own state for this position to the holder, which updateAppearance
        // then reads.
        overlay.epgList.bindState(holder, position);
    }
}
