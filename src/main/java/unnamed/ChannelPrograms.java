package unnamed;

import java.util.ArrayList;

/**
 * The guide of one channel, by day.
 */
public class ChannelPrograms {
    /**
     * Raw list of ChannelGroup, one for each day.
     */
    public ArrayList groups = new ArrayList();
}
