package unnamed;

import android.content.res.Resources;

/** The tint drawable TintDrawableState makes on API 21 and later. */
public class TintDrawableApi21 extends TintCompat {
    /**
     * Adds nothing to TintCompat; all tinting happens there.
     */
    public TintDrawableApi21(TintDrawableState state, Resources res) {
        super(state, res);
    }
}
