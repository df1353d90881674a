/*
 * Parses the catalogue JSON of the login reply in one constructor pass. Channels are read first
 * and indexed by id in a map, so the genre pass can turn each genre's list of ids into Channel
 * objects and skip ids it does not know. Each channel is linked into a prev/next chain inside the
 * first genre that lists it. The vod array is handed to VodPlaylist.parse.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The account's catalogue from the login reply: live channels and their genres.
 */
public class Catalog {
    public int retryDelay;
    public String logoBase;
    public ArrayList channels = new ArrayList();
    public ArrayList genres = new ArrayList();
    public java.util.List<VodPlaylist> playlists;

    public Catalog(JSONObject catalogJson) {
        // -1 when the key is absent or not a number.
        retryDelay = catalogJson.optInt("retryDelay", -1);
        logoBase = catalogJson.optString("logoBase");
        HashMap byId = new HashMap();
        JSONArray channels = catalogJson.optJSONArray("channels");
        // A missing channels array leaves the list empty, because the null check sits in the loop
        // condition.
        for (int i = 0; channels != null && i < channels.length(); i++) {
            JSONObject c = channels.optJSONObject(i);
            Channel ch = new Channel();
            ch.id = c.optString("id");
            ch.number = c.optInt("number");
            ch.name = c.optString("name");
            ch.logoUrl = c.optString("logoUrl");
            // Without an epgId, the channel's own id is used for the guide.
            ch.epgId = c.optString("epgId", ch.id);
            ch.meta.free = c.optBoolean("free");
            // The lock is kept as text and defaults to "false" when absent.
            ch.lock.value = c.optString("lock", "false");
            ch.needsLoad = c.optBoolean("needsLoad");
            JSONArray items = c.optJSONArray("items");
            for (int j = 0; items != null && j < items.length(); j++) {
                ch.items.add(new ChannelItem(items.optJSONObject(j).optString("url")));
            }
            this.channels.add(ch);
            // A later channel with the same id replaces the earlier one in the map, so genres
            // resolve that id to the later channel.
            byId.put(ch.id, ch);
        }
        JSONArray genres = catalogJson.optJSONArray("genres");
        for (int i = 0; genres != null && i < genres.length(); i++) {
            JSONObject g = genres.optJSONObject(i);
            ChannelGroup2 genre = new ChannelGroup2();
            genre.name = g.optString("name");
            JSONArray ids = g.optJSONArray("channels");
            // last is the previous channel linked in this genre, so the chain skips channels
            // already linked elsewhere. E.g. ids [a, b, c] with b linked in an earlier genre:
            // a.nextChannel = c and c.prevChannel = a, while b is still added to this genre's
            // channels.
            Channel last = null;
            for (int j = 0; ids != null && j < ids.length(); j++) {
                Channel ch = (Channel) byId.get(ids.optString(j));
                if (ch == null) {
                    continue;
                }
                genre.channels.add(ch);
                // A channel listed in several genres is linked in the first one only.
                if (ch.group == null) {
                    ch.group = genre;
                    ch.prevChannel = last;
                    if (last != null) {
                        last.nextChannel = ch;
                    }
                    last = ch;
                }
            }
            this.genres.add(genre);
        }
        playlists = VodPlaylist.parse(catalogJson.optJSONArray("vod"));
    }
}
