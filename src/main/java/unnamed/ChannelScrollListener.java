package unnamed;

/**
 * Redraws the channel rows when the panel's display state changes.
 */
public class ChannelScrollListener implements Runnable {
    public final LiveChannelOverlay overlay;

    public ChannelScrollListener(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        // Rebinds every row, so each one redraws with the panel's current state.
        overlay.channelList.getAdapter().notifyDataSetChanged();
    }
}
