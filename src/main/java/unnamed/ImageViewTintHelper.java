package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

/**
 * Hilfsklasse zur Emulation von Image-Tinting für ImageView auf allen API-Levels.
 *
 * Bei Verwendung von Lollipop (API 21) direkt auf ImageView,
 * bei älteren Geräten über ein SupportImageView.
 */
public abstract class ImageViewTintHelper {

    /**
     * Setzt die Tint-Liste für ein ImageView.
     */
    public static void setTintList(ImageView imageView, ColorStateList tint) {
        // On API 21 and later the platform ImageView handles the tint itself; below that only
        // SupportImageView can, and any other view is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setImageTintList(tint);
            // Auf API 21 wird der Tint erst nach erneutem Setzen des Drawables übernommen
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                // The drawable is re-set so that the new tint is actually applied; its state is
                // synced first so a stateful tint picks the right color.
                Drawable drawable = imageView.getDrawable();
                ColorStateList tintList = imageView.getImageTintList();
                // Without a drawable or a tint list there is nothing to refresh.
                if (drawable != null && tintList != null) {
                    if (drawable.isStateful()) {
                        drawable.setState(imageView.getDrawableState());
                    }
                    imageView.setImageDrawable(drawable);
                }
            }
        } else {
            if (imageView instanceof SupportImageView) {
                ((SupportImageView) imageView).setSupportImageTintList(tint);
            }
        }
    }

    /**
     * Gibt die PorterDuff Tint-Mode für ein ImageView zurück.
     *
     * @see PorterDuff.Mode
     */
    public static PorterDuff.Mode getTintMode(ImageView imageView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return imageView.getImageTintMode();
        } else {
            if (imageView instanceof SupportImageView) {
                return ((SupportImageView) imageView).getSupportImageTintMode();
            }
        }
        // Returns null on pre-Lollipop views that are not a SupportImageView, so callers must
        // handle a missing mode.
        return null;
    }

    /**
     * Setzt die PorterDuff Tint-Mode für ein ImageView.
     *
     * @see PorterDuff.Mode
     */
    public static void setTintMode(ImageView imageView, PorterDuff.Mode tintMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setImageTintMode(tintMode);
            // Same API 21 refresh as in setTintList; the mode only takes effect once the drawable
            // is set again.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = imageView.getDrawable();
                ColorStateList tintList = imageView.getImageTintList();
                if (drawable != null && tintList != null) {
                    if (drawable.isStateful()) {
                        drawable.setState(imageView.getDrawableState());
                    }
                    imageView.setImageDrawable(drawable);
                }
            }
        } else {
            if (imageView instanceof SupportImageView) {
                ((SupportImageView) imageView).setSupportImageTintMode(tintMode);
            }
        }
    }

    /**
     * Gibt die Tint-Liste für ein ImageView zurück.
     *
     * @see ColorStateList
     */
    public static ColorStateList getTintList(ImageView imageView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return imageView.getImageTintList();
        } else {
            if (imageView instanceof SupportImageView) {
                return ((SupportImageView) imageView).getSupportImageTintList();
            }
        }
        // Null here means either no tint is set or the view cannot tint on this API level.
        return null;
    }

}
