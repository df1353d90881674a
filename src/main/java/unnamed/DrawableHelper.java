package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The focus frame of list rows.
 */
public class DrawableHelper {

    public static class FocusStyle {
        public int width;
        public int height;
        public int shadowColor;
        public int shadowRadius;
        public int borderColor;
        public int borderWidth;
        public int borderRadius;
    }

    /** A rounded frame of the style's size and border, filled with the given colour. */
    public static Drawable createFocusDrawable(int color, FocusStyle style) {
        // The style's shadow settings are not applied to this drawable.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setStroke(style.borderWidth, style.borderColor);
        // Radius in pixels, taken from borderRadius.
        drawable.setCornerRadius(style.borderRadius);
        // Sets the intrinsic size only; a view may still stretch it to its bounds.
        drawable.setSize(style.width, style.height);
        return drawable;
    }
}
