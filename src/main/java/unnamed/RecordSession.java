/*
 * A playback session of one past programme: its channel, its guide entry and the recording being
 * played.
 */
package unnamed;

public class RecordSession extends BasePlayer {
    public Channel channel;
    public ChannelCategory category;
    public RecordEntry entry;

    public RecordSession(Channel channel, ChannelCategory category, RecordEntry entry) {
        this.channel = channel;
        this.category = category;
        this.entry = entry;
    }
}
