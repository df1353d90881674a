package unnamed;

import java.util.ArrayList;

/**
 * A genre of the channel list; the overlay links the genres into a circular list.
 */
public class ChannelGroup2 {
    public String name;
    public ArrayList channels = new ArrayList();
    /**
     * The position used to select this genre in the genre list.
     */
    public int index;
    public ChannelGroup2 next;
    public ChannelGroup2 prev;
}
