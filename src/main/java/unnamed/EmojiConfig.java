package unnamed;

import android.content.Context;
import android.os.Handler;

public class EmojiConfig extends androidx.emoji2.text.EmojiCompat.Config {
    public static final DefaultExecutorHolder defaultExecutor = new DefaultExecutorHolder();

    public EmojiConfig(Context context, FontRequest fontRequest) {
        // All instances share one static executor.
        super(new FontEmojiConfig(context, fontRequest, EmojiConfig.defaultExecutor));
    }

    /**
     * The cast holds because the constructor always installs a FontEmojiConfig as the metadata
     * loader.
     */
    public EmojiConfig setHandler(Handler handler) {
        ((FontEmojiConfig) getMetadataRepoLoader()).setHandler(handler);
        return this;
    }
}
