/*
 * Fetches a channel's guide through the api and turns the server's days into guide groups. Each
 * programme becomes one entry, linked to the one before it. load stores the result in
 * playerContext.epgData and always reports back through the callback. parse needs session.catalog,
 * which load checks first.
 */
package unnamed;

import com.brivetor.core.PlayerContext;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Loads one channel's guide from the server into playerContext.epgData. Programmes that have
 * ended become playable recordings of the channel's stream.
 */
public class ProgramLoader {
    public final PlayerContext playerContext;

    public ProgramLoader(PlayerContext playerContext) {
        this.playerContext = playerContext;
    }

    public void load(final String channelId, final ProgramLoadCallback callback) {
        playerContext.api.loadPrograms(channelId, new DialogManager.RetryCallback() {
            @Override
            public void onResult(boolean success, PlayResult result, ErrorInfo err, Throwable ex) {
                // On a failed request or a dropped catalogue the callback still runs, with this
                // empty guide, and epgData keeps what it had.
                ChannelPrograms programs = new ChannelPrograms();
                // a guide that arrives after the catalogue was dropped (error 1002) is not kept
                if (success && playerContext.session.catalog != null) {
                    programs = parse(channelId, result.data.json.optJSONArray("days"));
                    playerContext.epgData.put(channelId, programs);
                }
                callback.onLoaded(channelId, programs);
            }
        });
    }

    public ChannelPrograms parse(String channelId, JSONArray days) {
        ChannelPrograms programs = new ChannelPrograms();
        // The stream URL comes from the first item of the matching channel. The loop does not stop
        // at a match, so the last matching channel wins. With no match every recording gets the
        // empty URL.
        String url = "";
        for (Iterator it = playerContext.session.catalog.channels.iterator(); it.hasNext();) {
            Channel channel = (Channel) it.next();
            if (channel.id.equals(channelId) && channel.items.size() > 0) {
                url = ((ChannelItem) channel.items.get(0)).url;
            }
        }
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        // One reading of the clock for the whole parse, so every programme is judged against the
        // same instant.
        long now = PlayerContext.currentTime().getTime();
        // This stays set from one day to the next, so the next chain and the recording links run
        // across day boundaries.
        DayEntry last = null;
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject day = days.optJSONObject(i);
            ChannelGroup group = new ChannelGroup();
            group.id = group.dateText = day.optString("date");
            try {
                group.date = PlayerContext.dateFormat.parse(group.dateText);
            } catch (Exception e) {
                // A date that does not parse falls back to today rather than dropping the day.
                group.date = new Date(now);
            }
            JSONArray list = day.optJSONArray("programs");
            for (int j = 0; list != null && j < list.length(); j++) {
                JSONObject p = list.optJSONObject(j);
                long start = p.optLong("start");
                int minutes = p.optInt("duration");
                PendingItem entry;
                // A programme is past once its end is not after now. For example, start 1,000,000
                // with duration 30 ends at 1,000,000 + 1,800,000 = 2,800,000 ms; at now 2,800,000
                // it becomes a recording.
                if (start + minutes * 60000L <= now) {
                    ChannelCategory category = new ChannelCategory();
                    category.entries.add(new RecordEntry(url));
                    // Recordings are linked only when the programme just before was also a
                    // recording, so an upcoming programme in between breaks the chain.
                    if (last instanceof ChannelCategory) {
                        category.previousRecording = (ChannelCategory) last;
                        ((ChannelCategory) last).nextRecording = category;
                    }
                    entry = category;
                } else {
                    entry = new PendingItem();
                }
                entry.group = group;
                entry.title = p.optString("title");
                entry.startMillis = start;
                entry.durationMinutes = minutes;
                // The start time is formatted as 24-hour HH:mm in the device's default time zone.
                entry.timeText = timeFormat.format(new Date(start));
                if (last != null) {
                    last.next = entry;
                }
                last = entry;
                group.entries.add(entry);
            }
            programs.groups.add(group);
        }
        return programs;
    }
}
