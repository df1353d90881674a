/*
 * Declares a single callback reporting new bounds along with their source.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsCallback {
    public void onBoundsChanged(Object source, Rect newBounds);
}
