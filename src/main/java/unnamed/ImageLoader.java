/*
 * Fetches each image on a two-thread pool and decodes it off the main thread. The bitmap is handed
 * back through a main-looper handler, where the cache is written and the view set. The view's tag
 * holds the address last asked for, so a recycled view keeps its newest image. A cache hit sets
 * the bitmap at once with no download.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images (channel logos) from the server into image views; the placeholder shows until the
 * image is there, and loaded images are kept by address.
 */
public class ImageLoader {
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Bitmaps keyed by address; written only inside the runnable posted to the main looper.
     */
    public final HashMap cache = new HashMap();

    public void load(final String url, final ImageView view, int placeholder) {
        Bitmap cached = (Bitmap) cache.get(url);
        // The tag is set before the cache check, so a later request on the same view, hit or miss,
        // supersedes any download still pending for it.
        view.setTag(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageResource(placeholder);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A failed decode gives null: nothing is cached and the placeholder
                            // stays.
                            if (bitmap != null) {
                                cache.put(url, bitmap);
                                // A view rebound to another address while this download ran is
                                // left alone.
                                if (url.equals(view.getTag())) {
                                    view.setImageBitmap(bitmap);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // An open, read or decode error is only logged; the placeholder remains.
                    ErrorLogger.log(e);
                }
            }
        });
    }
}
