package unnamed;

/**
 * After the genre list's first layout: selects the current genre, which fills the channel list.
 */
public class ChannelLayoutCallback implements Runnable {
    public final LiveChannelOverlay overlay;

    public ChannelLayoutCallback(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        // selectedGroup must be set before this runs; selecting the genre fills the channel list.
        overlay.genreList.selectItem(overlay.selectedGroup.index, true);
    }
}
