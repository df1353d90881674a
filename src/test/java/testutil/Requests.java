package testutil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.brivetor.core.Application;
import com.brivetor.core.PlayerContext;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/**
 * Lets the app's requests that are in flight when a test ends reach the app while the test's
 * application still stands, so that none is delivered into the next test's start.
 */
public class Requests {
    /** Waits until the request and image threads and the AsyncTasks are idle and runs the main looper, until none has work left. */
    public static void finish() throws InterruptedException {
        PlayerContext context = ((Application) RuntimeEnvironment.getApplication()).components;
        ThreadPoolExecutor[] pools = {(ThreadPoolExecutor) context.api.executor, (ThreadPoolExecutor) context.imageLoader.executor};
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            for (ThreadPoolExecutor pool : pools) {
                while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                    assertTrue("requests still in flight", System.currentTimeMillis() < end);
                    Thread.sleep(5);
                }
            }
            // AsyncTasks run one after another: once this has run, those before it have posted their results
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            assertTrue("AsyncTasks still running", done.await(30, TimeUnit.SECONDS));
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
