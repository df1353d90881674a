package unnamed;

import org.json.JSONObject;

public class JsonResultCallback implements ResultCallback {
    public final DialogManager.RetryCallback fallbackStatus;

    public JsonResultCallback(DialogManager dialogManager, DialogManager.RetryCallback retryCallback) {
        this.fallbackStatus = retryCallback;
    }

    @Override
    public void onResult(boolean success, JSONObject data, ErrorInfo errorInfo, Throwable throwable) {
        // Throws NullPointerException if data is null, even on failure.
        data.toString();

        if (!success) {
            // On failure the retry callback gets no data, only the error and throwable.
            fallbackStatus.onResult(false, null, errorInfo, throwable);
        } else {
            // On success the JSON is handled by an async task with no arguments.
            new JsonResultTask(this, data).execute(new Void[0]);
        }

    }
}
