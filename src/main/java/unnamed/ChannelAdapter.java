/*
 * Adapter over the overlay's selected genre. It reads overlay.selectedGroup on every count and
 * bind, so changing the group and notifying the adapter refreshes the rows. The constructor
 * registers the adapter as the channel list's select listener, so every selection change schedules
 * the marquee.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.base.SimpleRecyclerView;
import com.brivetor.yoloplayer.R;

/**
 * The channel rows of the selected genre.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> implements SimpleRecyclerView.OnSelectListener {
    public final LiveChannelOverlay overlay;

    public ChannelAdapter(LiveChannelOverlay overlay) {
        this.overlay = overlay;
        overlay.channelList.selectListener = this;
    }

    @Override
    public int getItemCount() {
        // With no genre selected the list is empty, so selectedGroup is never read while it is
        // null.
        return overlay.selectedGroup == null ? 0 : overlay.selectedGroup.channels.size();
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(overlay, overlay.host.playerContext.layoutInflater.inflate(R.layout.live_channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        holder.bindItem((Channel) overlay.selectedGroup.channels.get(position));
        overlay.channelList.bindState(holder, position);
    }

    @Override
    public void onSelect(int position) {
        overlay.scheduleMarquee();
    }
}
