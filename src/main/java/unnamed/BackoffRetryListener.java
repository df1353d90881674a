/*
 * Handles retry results for the owner's session while its retry is active, rescheduling either
 * after two hours on success or with a growing delay on failure.
 */
package unnamed;

public class BackoffRetryListener implements DialogManager.RetryCallback {
    public final PlaybackOwner owner;
    public BackoffRetryListener(PlaybackOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean submitted, PlayResult result, ErrorInfo errorCode, Throwable exception) {
        if (owner.session.retryActive) {
            if (submitted) {
                // Reset retry and schedule another in 2hr
                owner.session.retryCount = 0;
                owner.session.scheduleRetry(2 * 60 * 60 * 1000);
                // Computed before channel is overwritten; the pending retryTask is cancelled only
                // when no failure, no channel and a task were present.
                boolean shouldPlay = (owner.session.failureCount == 0 && owner.session.channel == null && owner.session.retryTask != null);
                owner.session.channel = result.data;
                if (shouldPlay) {
                    owner.session.retryTask.cancel();
                    owner.session.retryTask = null;
                }
            } else {
                // Try again in 2 minutes, 4, 6, etc., up to 2 hours
                owner.session.scheduleRetry(Math.min(2 * 60 * 60 * 1000, ++owner.session.retryCount * (2 * 60 * 1000)));
            }
            // Counted after every result, successful or not.
            owner.session.failureCount++;
        }
    }
}
