/*
 * Scroll listener that reschedules the overlay's marquee on every scroll step of the channel list,
 * whatever the dx or dy.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ChannelScrollCallback extends RecyclerView.OnScrollListener {
    public final LiveChannelOverlay overlay;

    public ChannelScrollCallback(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        overlay.scheduleMarquee();
    }
}
