/*
 * Shared constant state for a tinting drawable wrapper, holding the wrapped drawable's constant
 * state, tint list, tint mode and configuration flags. newDrawable builds a TintDrawableApi21 on
 * API 21 and above and a TintCompat otherwise, each given this state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintDrawableState extends Drawable.ConstantState {
    public int changingConfigs;
    public Drawable.ConstantState drawableState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode;

    @Override
    public int getChangingConfigurations() {
        Drawable.ConstantState state = this.drawableState;
        // Own flags are ORed with the wrapped state's flags, for example own 0x4 and wrapped 0x1
        // give 0x5. With no wrapped state, only the own flags count.
        return this.changingConfigs | (state != null ? state.getChangingConfigurations() : 0);
    }

    public boolean hasDrawableState() {
        return this.drawableState != null;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new TintDrawableApi21(this, res);
        }
        return new TintCompat(this, res);
    }

    @Override
    public Drawable newDrawable() {
        // Passes null resources to the same factory.
        return this.newDrawable(null);
    }

    public TintDrawableState(TintDrawableState state) {
        super();
        // The default mode is set first, so a null source still leaves a valid tint mode.
        this.tintMode = TintCompat.DEFAULT_TINT_MODE;
        if (state != null) {
            this.changingConfigs = state.changingConfigs;
            // The wrapped constant state is shared by reference.
            this.drawableState = state.drawableState;
            this.tint = state.tint;
            this.tintMode = state.tintMode;
        }

    }
}
