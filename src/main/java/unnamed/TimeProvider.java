package unnamed;

import java.util.TimeZone;

/** The time a seek bar shows for its position, in seconds; by default the local time of day. */
public class TimeProvider {

    public long getTime() {
        long now = System.currentTimeMillis();
        // Shifts UTC by the zone offset in effect now; at UTC+2 this adds 7200 seconds.
        return (now + TimeZone.getDefault().getOffset(now)) / 1000;
    }
}
