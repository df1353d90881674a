package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The "error" object of a failed reply. */
public class ErrorResult {
    public int code;
    public String message;

    public ErrorResult(JSONObject json) throws JSONException {
        // getInt throws when code is absent; optString gives an empty message instead.
        this.code = json.getInt("code");
        this.message = json.optString("message");
    }
}
