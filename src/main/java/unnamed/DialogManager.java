package unnamed;

import android.net.Uri;

import com.brivetor.core.PlayerContext;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server requests. HTTP runs on a background thread; the JSON body comes back on the main
 * thread through a ResultCallback (JsonResultCallback), which parses it into a PlayResult for the
 * caller's RetryCallback.
 */
public class DialogManager {
    public final PlayerContext playerContext;
    /**
     * Each request takes a pooled thread, so slow requests do not queue behind each other.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public DialogManager(PlayerContext playerContext) {
        this.playerContext = playerContext;
    }

    public void login(String server, String username, String password, boolean force, RetryCallback callback) {
        Session session = this.playerContext.session;
        // Posted as a form body, so the password stays out of the URL; null token or secret goes
        // as an empty value.
        send(server, "/api/login", true, callback, "username", username, "password", password,
                "force", String.valueOf(force), "token", session.getToken(), "secret", session.getSecret(),
                "version", this.playerContext.packageInfo.versionName);
    }

    /** The server's name, to see that it answers. */
    public void check(String server, RetryCallback callback) {
        // No pairs, so the URL gets no "?" at all.
        send(server, "/api/check", false, callback);
    }

    /** The programme guide of one channel, by day. */
    public void loadPrograms(String channelId, RetryCallback callback) {
        send(this.playerContext.session.getServer(), "/api/epg", false, callback,
                "username", this.playerContext.session.getUsername(), "channel", channelId);
    }

    /** Whether this device may play a channel now (the account's session must still be its own). */
    public void checkPlay(String channelId, RetryCallback callback) {
        send(this.playerContext.session.getServer(), "/api/play", false, callback,
                "username", this.playerContext.session.getUsername(), "token", this.playerContext.session.getToken(),
                "channel", channelId);
    }

    /** Reports a VOD item that does not play to the server. */
    public void reportPlaybackError(VodPlaylist playlist, VodItem item, String url, RetryHandler callback) {
        send(this.playerContext.session.getServer(), "/api/report", true, callback,
                "username", this.playerContext.session.getUsername(), "playlist", playlist.name,
                "item", item.title, "url", url, "message", "playback error");
    }

    /** Sends a request to server + path with the given name/value pairs (query or form). */
    public void send(String server, String path, boolean post, RetryCallback callback, String... params) {
        StringBuilder form = new StringBuilder();
        // Pairs run name, value, name, value; a trailing name without a value is dropped.
        for (int i = 0; i + 1 < params.length; i += 2) {
            // Only values are encoded, names go as written; ("user","a b") becomes "user=a%20b",
            // null becomes "user=".
            form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(Uri.encode(params[i + 1] == null ? "" : params[i + 1]));
        }
        // GET carries the pairs after "?"; POST, or a GET with no pairs, leaves the URL bare.
        String url = server + path + (post || form.length() == 0 ? "" : "?" + form);
        request(url, post ? form.toString() : null, new JsonResultCallback(this, callback));
    }

    /** GET (form == null) or POST url on a background thread; the reply reaches callback on the main thread. */
    public void request(final String url, final String form, final ResultCallback callback) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                Throwable error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Connect gives up after 10 s, each read after 20 s; a timeout ends as a
                    // failed request.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(20000);
                    if (form != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(form.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    // From 400 up the error stream is read, so a JSON error body from the server
                    // still reaches the caller.
                    InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end, which stops the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    // Any failure here, including a body that is not JSON, leaves json null.
                    json = new JSONObject(body.toString("UTF-8"));
                } catch (Throwable e) {
                    error = e;
                }
                final JSONObject data = json;
                final Throwable throwable = error;
                // Posted to the main thread's handler, so callbacks may touch views.
                DialogManager.this.playerContext.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success means only that a JSON object was read; a server-side error
                        // inside it still arrives as success with None.
                        callback.onResult(data != null, data, data != null ? ErrorInfo.None : ErrorInfo.Network, throwable);
                    }
                });
            }
        });
    }

    /**
     * Gets the reply already parsed into a PlayResult.
     */
    public interface RetryCallback {
        void onResult(boolean success, PlayResult result, ErrorInfo err, Throwable ex);
    }
}
