/*
 * Static helpers that resolve colour, colour state list and drawable resource ids through the
 * given Context, so that context's theme applies. DayAdapter, for example, passes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Resolves colour and drawable resources against a context's theme. */
public final class ColorResolver {

    public static int resolve(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static ColorStateList resolveColor(Context context, int colorStateListRes) {
        return context.getColorStateList(colorStateListRes);
    }

    public static Drawable resolveDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
