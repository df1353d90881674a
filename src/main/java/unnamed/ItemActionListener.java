/*
 * Receives a named action from an item view, with its section and position.
 */
package unnamed;

import android.view.View;

public interface ItemActionListener {
    void onItemAction(String action, View origin, int section, int position);
}
