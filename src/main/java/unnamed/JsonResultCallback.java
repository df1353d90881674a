/*
 * Adapts an API result to a retry callback. Failures are forwarded at once with no data, and
 * successes are handed to a JsonLoadTask with the received JSON.
 */
package unnamed;

import org.json.JSONObject;

public class JsonResultCallback extends ApiRequest implements ResultCallback {

    public JsonResultCallback(DialogManager dialogManager, DialogManager.RetryCallback retryCallback) {
        this.callback = retryCallback;
    }

    @Override
    public void onResult(boolean success, JSONObject data, ErrorInfo errorInfo, Throwable throwable) {
        if (!success) {
            callback.onResult(false, null, errorInfo, throwable);
        } else {
            // The task is given an empty Void array because it takes no parameters.
            new JsonLoadTask(this, data).execute(new Void[0]);
        }

    }
}
