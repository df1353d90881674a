/*
 * Sorts the screen into Long or Normal once, when the class is loaded.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** The screen's aspect class, from the system configuration. */
public class ScreenLayout {
    /**
     * Read once from the system resources, so a later configuration change is not followed. Only
     * SCREENLAYOUT_LONG_YES gives Long; NO or undefined give Normal.
     */
    public static ScreenLayout.Size current = (Resources.getSystem().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_LONG_MASK) == Configuration.SCREENLAYOUT_LONG_YES ? Size.Long : Size.Normal;

    public enum Size {
        Normal,
        Long
    }
}
