// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves.
// It decodes nothing: preparing asks the stream address for its length (GET <url> -> {"duration": ms},
// 0 = live/endless), the position then advances with the clock while playing, pause stops it,
// seekTo moves it and completion fires when the position reaches the length. Callbacks arrive on
// the main looper; SystemClock.uptimeMillis is its clock, so Robolectric's clock drives it.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds playback as a stored position plus a start timestamp: prepareAsync fetches the length on a
 * background thread and posts it to the main looper, where a negative result reports
 * MEDIA_ERROR_IO instead of preparing; start and seekTo stamp the clock and reschedule the
 * completion runnable, and pause folds elapsed time into position and cancels it.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int MEDIA_ERROR_IO = -1004;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private long duration;
    private long position;
    private long startedAt = -1;
    private boolean released;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = duration;
            startedAt = -1;
            if (onCompletion != null) {
                onCompletion.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    @Override
    public void prepareAsync() {
        final String url = path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                long length;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    length = new JSONObject(out.toString("UTF-8")).optLong("duration");
                } catch (Exception e) {
                    length = -1;
                }
                final long result = length;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) {
                            return;
                        }
                        if (result < 0) {
                            if (onError != null) {
                                onError.onError(IjkMediaPlayer.this, MEDIA_ERROR_IO, 0);
                            }
                            return;
                        }
                        duration = result;
                        if (onPrepared != null) {
                            onPrepared.onPrepared(IjkMediaPlayer.this);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void start() {
        if (!released && startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
        handler.removeCallbacks(completion);
    }

    @Override
    public void seekTo(long msec) {
        boolean playing = isPlaying();
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        if (playing) {
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    @Override
    public boolean isPlaying() {
        return startedAt >= 0;
    }

    @Override
    public long getCurrentPosition() {
        if (startedAt < 0) {
            return position;
        }
        long now = position + SystemClock.uptimeMillis() - startedAt;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void release() {
        // Unlike ijkplayer, which frees its native player here, this only pauses and sets the flag
        // that drops a pending prepare result and blocks start.
        pause();
        released = true;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - position));
        }
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }
}
