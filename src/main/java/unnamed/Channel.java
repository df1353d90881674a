package unnamed;

import java.util.ArrayList;

/**
 * One live channel of the catalogue, linked to its neighbours inside the genre it was first listed
 * in.
 */
public class Channel {

    public static class Meta {
        public boolean free;
    }

    public static class Lock {
        public String value;
    }

    public String id;
    public int number;
    public String name;
    public String logoUrl;
    public String epgId;
    public boolean needsLoad;
    public Meta meta = new Meta();
    public Lock lock = new Lock();
    public ArrayList items = new ArrayList();
    /**
     * The first genre that lists this channel; null if no genre lists it.
     */
    public ChannelGroup2 group;
    /**
     * Neighbours inside group only; null at either end of it.
     */
    public Channel nextChannel;
    public Channel prevChannel;
}
