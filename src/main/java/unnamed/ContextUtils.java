package unnamed;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigFactory;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public abstract class ContextUtils {
    /**
     * Builds the default emoji config with a factory given null.
     */
    public static FontRequestEmojiCompatConfig create(Context context) {
        return (FontRequestEmojiCompatConfig) new DefaultEmojiCompatConfigFactory(null).create(context);
    }
}
