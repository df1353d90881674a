/*
 * Keeps a map from channel id to ChannelPrograms, created on the first put, and finds the
 * programme airing at a given time by scanning every group's entries in order. getProgram joins
 * the two, returning null when nothing is loaded, the channel is unknown or no entry covers the
 * time.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The programme guides loaded so far, by channel id (channelMap stays null until the first load).
 */
public class EpgData {

    public static class ChannelMap {
        /**
         * Raw map: keys are channel ids and values ChannelPrograms, as put stores them and
         * getProgram casts them.
         */
        public HashMap programsById = new HashMap();
    }

    public ChannelMap channelMap;

    public void put(String channelId, ChannelPrograms programs) {
        if (channelMap == null) {
            channelMap = new ChannelMap();
        }
        channelMap.programsById.put(channelId, programs);
    }

    /**
     * The programme airing at the given time, or null.
     */
    public PendingItem findCurrent(ChannelPrograms programs, Date date) {
        if (programs == null) {
            return null;
        }
        long time = date.getTime();
        for (Iterator groups = programs.groups.iterator(); groups.hasNext();) {
            for (Iterator entries = ((ChannelGroup) groups.next()).entries.iterator(); entries.hasNext();) {
                PendingItem entry = (PendingItem) entries.next();
                // An entry covers [start, start + minutes × 60000) ms; the L keeps the product in
                // long arithmetic. Example: start 1,000,000 with 30 minutes covers up to
                // 2,799,999; on overlaps the first match wins.
                if (entry.startMillis <= time && time < entry.startMillis + entry.durationMinutes * 60000L) {
                    return entry;
                }
            }
        }
        return null;
    }

    public DayEntry getProgram(String channelId, Date date) {
        return channelMap == null ? null : findCurrent((ChannelPrograms) channelMap.programsById.get(channelId), date);
    }
}
