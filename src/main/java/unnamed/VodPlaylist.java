/*
 * Builds playlists from a JSON array. Each playlist reads name, category and an items array into
 * VodItems linked to their neighbours in array order. A missing array counts as empty, and a
 * missing string comes back from optString as an empty string.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A VOD playlist of the catalogue ("vod": [{"name","category","items":[{"id","title","url"}]}]). */
public class VodPlaylist {
    public String name;
    public String category;
    public List<VodItem> items = new ArrayList<VodItem>();

    public VodPlaylist(JSONObject json) {
        name = json.optString("name");
        category = json.optString("category");
        JSONArray array = json.optJSONArray("items");
        VodItem previous = null;
        for (int i = 0, num = array == null ? 0 : array.length(); i < num; i++) {
            JSONObject entry = array.optJSONObject(i);
            VodItem item = new VodItem();
            item.id = entry.optString("id");
            item.title = entry.optString("title");
            item.url = entry.optString("url");
            // previous is null for the first item, so the head has no previous and the last item's
            // next stays null.
            item.previous = previous;
            if (previous != null) {
                previous.next = item;
            }
            items.add(item);
            previous = item;
        }
    }

    public static List<VodPlaylist> parse(JSONArray array) {
        List<VodPlaylist> playlists = new ArrayList<VodPlaylist>();
        for (int i = 0, num = array == null ? 0 : array.length(); i < num; i++) {
            playlists.add(new VodPlaylist(array.optJSONObject(i)));
        }
        return playlists;
    }
}
