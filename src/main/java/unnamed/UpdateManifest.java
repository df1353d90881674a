/*
 * Reads an update description from JSON; getString throws JSONException when any key is missing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateManifest
{
    public String md5;
    public String updateInfo;
    public String[] urls;
    
    public UpdateManifest(final JSONObject jsonObject) throws JSONException {
        this.md5 = jsonObject.getString("md5");
        this.updateInfo = jsonObject.getString("updateInfo");
        // A value without commas yields a one-element array.
        this.urls = jsonObject.getString("url").split(",");
    }
}
