package unnamed;

/** The server check before signing in. */
public class LoginHelper {
    /**
     * Asks the server (serverUrl, or the stored server when null) whether it answers; the endpoint
     * that answered becomes the session's serverUrl. With no server known yet there is nothing to
     * check and the sign-in goes on.
     */
    public static void check(BasePlayerActivity activity, final LoadingDialog dialog, String serverUrl, final CheckCallback callback) {
        final Session session = activity.playerContext.session;
        final String server = serverUrl != null ? serverUrl : session.getServer();
        if (server.isEmpty()) {
            callback.onComplete(true, null, ErrorInfo.None, null);
            return;
        }
        dialog.show(activity);
        activity.playerContext.api.check(server, new DialogManager.RetryCallback() {
            @Override
            public void onResult(boolean success, PlayResult result, ErrorInfo err, Throwable ex) {
                // The dialog closes on success and failure alike, before the callback runs.
                dialog.dismissDialog();
                if (success) {
                    // Only a server that answered is stored; a failed check keeps the previous
                    // serverUrl.
                    session.serverUrl = server;
                }
                // endpoint is the server that was tried, even when the check failed.
                callback.onComplete(success, server, err, ex);
            }
        });
    }

    public interface CheckCallback {
        void onComplete(boolean success, String endpoint, ErrorInfo err, Throwable ex);
    }
}
