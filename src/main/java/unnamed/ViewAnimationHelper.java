/*
 * Sets a view's background only when it is a different Drawable object, skipping redundant
 * setBackground calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewAnimationHelper {
    public static void applyBackground(View view, Drawable background) {
        if (view.getBackground() != background) {
            view.setBackground(background);
        }
    }
}
