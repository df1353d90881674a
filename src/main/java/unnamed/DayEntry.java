package unnamed;

/**
 * One programme of a channel's guide.
 */
public class DayEntry {
    public ChannelGroup group;
    public String title;
    public String timeText;
    public int textWidth;
    public long startMillis;
    public int durationMinutes;
    /**
     * May hold a ChannelCategory, which extends PendingItem.
     */
    public PendingItem next;
}
