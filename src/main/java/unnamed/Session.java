package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.brivetor.core.Application;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** The account: stored server and credentials, device identity, and the state of the last login. */
public class Session {
    public final Application application;
    public final SharedPreferences preferences;
    /** The endpoint the server check found; null until then. */
    public String serverUrl;
    public DataResult lastResult;
    public UpdateManifest upgradeInfo;
    public Catalog catalog;
    public String token;
    public String secret;

    public Session(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences("session", Context.MODE_PRIVATE);
        // Loaded once here. Later stored changes reach these fields only through the setters.
        this.token = this.preferences.getString("token", "");
        this.secret = this.preferences.getString("secret", "");
    }

    /** Keeps a successful login and builds the catalogue it carries. */
    public void saveResult(DataResult result) {
        this.lastResult = result;
        JSONObject catalogJson = result.json.optJSONObject("catalog");
        // A login without a catalogue keeps the previous one.
        if (catalogJson != null) {
            this.catalog = new Catalog(catalogJson);
        }
    }

    /** True on a touch-screen device (the screens then add their touch controls). */
    public boolean hasTouchScreen() {
        return this.application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    /** True when the server asked for play errors to be confirmed by the user. */
    public boolean isPendingConfirm() {
        // False until a login result has been saved.
        return this.lastResult != null && this.lastResult.json.optBoolean("pendingConfirm");
    }

    /** Base64 of the text encrypted with the app's cipher; null when the app has no cipher. */
    public String encrypt(String text) {
        // Null means either no cipher or a failure, so callers must check for it.
        if (this.application.encryptCipher == null) {
            return null;
        }
        try {
            // UTF-8 bytes, and NO_WRAP keeps the Base64 on one line.
            byte[] data = this.application.encryptCipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public void setToken(String token, boolean persist) {
        // With persist false, the value lasts only for this object. A new Session reads the stored
        // one.
        this.token = token;
        if (persist) {
            this.preferences.edit().putString("token", token).apply();
        }
    }

    public void setSecret(String secret, boolean persist) {
        this.secret = secret;
        if (persist) {
            this.preferences.edit().putString("secret", secret).apply();
        }
    }

    public String getToken() {
        return this.token;
    }

    public String getSecret() {
        return this.secret;
    }

    public String getServer() {
        // Getters reread the preferences on every call, so setters take effect at once.
        return this.preferences.getString("server", "");
    }

    public void setServer(String server) {
        this.preferences.edit().putString("server", server).apply();
    }

    public String getUsername() {
        return this.preferences.getString("username", "");
    }

    public void setUsername(String username) {
        this.preferences.edit().putString("username", username).apply();
    }

    public String getPassword() {
        return this.preferences.getString("password", "");
    }

    public void setPassword(String password) {
        this.preferences.edit().putString("password", password).apply();
    }

    public String getLastChannelName() {
        return this.preferences.getString("lastChannelName", "");
    }

    public void setLastChannelName(String name) {
        this.preferences.edit().putString("lastChannelName", name).apply();
    }

    /** The ids of the favourite channels, in the order they were added. */
    public java.util.ArrayList<String> getFavoriteIds() {
        java.util.ArrayList<String> ids = new java.util.ArrayList<String>();
        org.json.JSONArray json;
        try {
            // Stored as a JSON array string. A corrupt value reads as no favourites.
            json = new org.json.JSONArray(this.preferences.getString("favorites", "[]"));
        } catch (org.json.JSONException e) {
            json = new org.json.JSONArray();
        }
        for (int i = 0; i < json.length(); i++) {
            ids.add(json.optString(i));
        }
        return ids;
    }

    public boolean isFavorite(Channel channel) {
        // Reparses the stored list on every call.
        return getFavoriteIds().contains(channel.id);
    }

    public void setFavorite(Channel channel, boolean favorite) {
        java.util.ArrayList<String> ids = getFavoriteIds();
        // Removing first keeps ids unique and moves a re-added favourite to the end.
        ids.remove(channel.id);
        if (favorite) {
            ids.add(channel.id);
        }
        this.preferences.edit().putString("favorites", new org.json.JSONArray(ids).toString()).apply();
    }
}
