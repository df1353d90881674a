/*
 * On every layout change, runs a fresh GenreScrollListener on the genre list, so the more-up and
 * more-down marks match the new size without a scroll.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GenreLayoutListener implements View.OnLayoutChangeListener {
    public final LiveChannelOverlay overlay;

    public GenreLayoutListener(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        new GenreScrollListener(overlay).onScrolled((RecyclerView) v, 0, 0);
    }
}
