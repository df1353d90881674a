package unnamed;

import android.util.Log;

/**
 * Logs errors the app catches and goes on from.
 */
public class ErrorLogger {
    public static void log(Throwable t) {
        // String.valueOf logs a missing message as the text "null".
        Log.e("ErrorLogger", String.valueOf(t.getMessage()), t);
    }
}
