/*
 * A BasePlayer that also carries a channel, one of its items and a time value, all set at
 * construction.
 */
package unnamed;

public class TimeShiftSession extends BasePlayer {
    public Channel channel;
    public ChannelItem item;
    public long time;

    public TimeShiftSession(Channel channel, ChannelItem item, long time) {
        this.channel = channel;
        this.item = item;
        this.time = time;
    }
}
