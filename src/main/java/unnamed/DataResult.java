package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The "data" object of a successful reply; the login fields are read out, the rest stays in json. */
public class DataResult {
    public final JSONObject json;
    public String type;
    public UpdateManifest updateInfo;

    public DataResult(JSONObject json) throws JSONException {
        this.json = json;
        // An empty string, not null, when the reply has no type.
        this.type = json.optString("type");
        JSONObject update = json.optJSONObject("update");
        // Null when the reply has no update object.
        this.updateInfo = update == null ? null : new UpdateManifest(update);
    }
}
