package unnamed;

import android.text.TextUtils;

/**
 * One second after the channel selection settled: the selected row becomes the focused one and
 * its long texts scroll.
 */
public class AutoHideRunnable implements Runnable {
    public final LiveChannelOverlay overlay;

    public AutoHideRunnable(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        ChannelViewHolder holder = (ChannelViewHolder) overlay.channelList.getSelectedViewHolder();
        // With no selected holder, focus and marquee stay as they were.
        if (holder != null) {
            overlay.focusedHolder = holder;
            holder.nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A marquee scrolls only on a selected TextView, so each view needs both the ellipsize
            // and setSelected(true).
            holder.nameView.setSelected(true);
            holder.epgView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.epgView.setSelected(true);
        }
    }
}
