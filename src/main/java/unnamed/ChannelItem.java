package unnamed;

/**
 * One source (stream address) of a channel.
 */
public class ChannelItem {
    /**
     * Empty when the catalogue entry has no url.
     */
    public String url;

    public ChannelItem(String url) {
        this.url = url;
    }
}
