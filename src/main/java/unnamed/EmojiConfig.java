package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper;

public class EmojiConfig extends androidx.emoji2.text.FontRequestEmojiCompatConfig {
    public static final FontProviderHelper defaultExecutor = new FontProviderHelper();

    public EmojiConfig(Context context, FontRequest fontRequest) {
        // All instances share one static executor.
        super(context, fontRequest, EmojiConfig.defaultExecutor);
    }

    /**
     * Passes the handler on to the font metadata loader the constructor always installs as the
     * loader.
     */
    public EmojiConfig setHandler(Handler handler) {
        super.setHandler(handler);
        return this;
    }
}
