package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.DrawableWrapper;

/** The drawable a TintDrawableState makes: its wrapped drawable, tinted with the state's tint. */
public class TintCompat extends DrawableWrapper {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public TintCompat(TintDrawableState state, Resources res) {
        // With no drawable state the wrapper holds null; tint and mode are still set.
        super(state.drawableState != null ? state.drawableState.newDrawable(res) : null);
        setTintList(state.tint);
        setTintMode(state.tintMode);
    }
}
