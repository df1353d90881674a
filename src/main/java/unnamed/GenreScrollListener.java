/*
 * Recomputes both marks from whether the list can still scroll up (-1) or down (1); dx and dy are
 * unused, so GenreLayoutListener calls it with zeros.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the more-up and more-down marks while genres lie outside the list.
 */
public class GenreScrollListener extends RecyclerView.OnScrollListener {
    public final LiveChannelOverlay overlay;

    public GenreScrollListener(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        // INVISIBLE keeps each mark's space in the layout while it is hidden.
        overlay.genreMoreUp.setVisibility(list.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        overlay.genreMoreDown.setVisibility(list.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
