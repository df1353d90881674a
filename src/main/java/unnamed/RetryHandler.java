package unnamed;

/** The answer to an error report: the options dialog's callback retries the item with its code. */
public class RetryHandler implements DialogManager.RetryCallback {
    public final PlaybackErrorHandler.Callback callback;

    public RetryHandler(PlaybackErrorHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, PlayResult result, ErrorInfo err, Throwable ex) {
        // 0 on success or when no error code came back; otherwise the server's code.
        callback.onRetry(success || result == null || result.error == null ? 0 : result.error.code);
    }
}
