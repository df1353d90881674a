/*
 * Click listener that ignores its constructor argument and does nothing on click.
 */
package unnamed;

import android.view.View;

public class ClickHandler implements View.OnClickListener {
    public ClickHandler(MenuBarController menuBarController) {
    }

    @Override
    public void onClick(View v) {

    }

}
