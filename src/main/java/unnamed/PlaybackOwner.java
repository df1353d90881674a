/*
 * Holds one RetryState, whose daemon timer runs the stored check after a delay. check must be set
 * before scheduleRetry fires.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holder of a background recheck that BackoffRetryListener reschedules.
 */
public class PlaybackOwner {

    public static class RetryState {
        public boolean retryActive;
        public int retryCount;
        public int failureCount;
        public DataResult channel;
        public TimerTask retryTask;
        public Runnable check;
        /**
         * A daemon timer thread, so it does not keep the process alive; check runs on that thread,
         * not the main one.
         */
        public final Timer timer = new Timer(true);

        /**
         * Each call adds a new one-shot task; the delay is in milliseconds.
         */
        public void scheduleRetry(long delay) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    check.run();
                }
            }, delay);
        }
    }

    public RetryState session = new RetryState();
}
