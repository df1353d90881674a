package unnamed;

import org.json.JSONObject;

/** Receives the raw JSON body of a request on the main thread (null data on a transport failure). */
public interface ResultCallback {
    void onResult(boolean success, JSONObject data, ErrorInfo errorInfo, Throwable throwable);
}
