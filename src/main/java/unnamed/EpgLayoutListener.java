package unnamed;

import android.view.View;

/**
 * Touch layouts: the selected programme stays in view when the list is laid out again.
 */
public class EpgLayoutListener implements View.OnLayoutChangeListener {
    public final EpgOverlay overlay;

    public EpgLayoutListener(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        // Only a height change scrolls; -1 from getSelectedIndex means nothing selected, so
        // nothing scrolls.
        if (b - t != ob - ot && overlay.epgList.getSelectedIndex() >= 0) {
            overlay.epgList.scrollToPosition(overlay.epgList.getSelectedIndex());
        }
    }
}
