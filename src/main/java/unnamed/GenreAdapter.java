/*
 * Serves as both adapter and select listener of the overlay's genre list: the constructor
 * registers itself as genreList's selectListener, rows come from overlay.genreItems, and selecting
 * a row makes it overlay.selectedGroup and refills the channel list. Row colours depend on
 * genreListFocused and the settings button's activated state, read whenever updateAppearance runs.
 */
package unnamed;

import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.base.BorderRecyclerView;
import com.brivetor.base.SimpleRecyclerView;
import com.brivetor.yoloplayer.R;

/**
 * The genre rows of the channel overlay; selecting a genre shows its channels.
 */
public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder>
        implements SimpleRecyclerView.OnSelectListener {
    public final LiveChannelOverlay overlay;

    public GenreAdapter(LiveChannelOverlay overlay) {
        this.overlay = overlay;
        // Registering here means overlay.genreList must exist before this adapter is created, or
        // this line throws NullPointerException.
        overlay.genreList.selectListener = this;
    }

    public class GenreViewHolder extends BorderRecyclerView.BorderViewHolder<ChannelGroup2> {
        public final TextView nameView;
        public final StateListDrawable background = new StateListDrawable();

        public GenreViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            background.addState(new int[]{android.R.attr.state_selected},
                    DrawableHelper.createFocusDrawable(overlay.host.playerContext.focusColorRes, overlay.genreFocusStyle));
        }

        /** A click on a genre moves on to its channels. */
        @Override
        public void performClick() {
            // The next line reads overlay.selectedGroup, which onSelect sets; an empty genre keeps
            // focus on the genre list.
            overlay.genreList.selectItem(getAdapterPosition(), false);
            if (overlay.selectedGroup.channels.size() > 0) {
                overlay.setGenreListFocused(false);
            }
        }

        @Override
        public void updateAppearance() {
            // The genre list counts as focused only while the settings button is not activated.
            boolean hasFocus = overlay.genreListFocused && !overlay.settingButton.isActivated();
            itemView.setBackground(hasFocus ? background : null);
            // Only the selected row of a focused list gets the active text colour; every other row
            // gets the plain one.
            nameView.setTextColor(ColorResolver.resolveColor(overlay.host.activity, hasFocus && getAdapterPosition() == overlay.genreList.getSelectedIndex()
                    ? R.drawable.widget_live_overlay_short_list_item_text_actived_textcolor
                    : R.drawable.widget_live_overlay_short_list_item_text_textcolor));
        }
    }

    @Override
    public int getItemCount() {
        // A null genreItems, before genres are set, shows zero rows.
        return overlay.genreItems == null ? 0 : overlay.genreItems.size();
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenreViewHolder(overlay.host.playerContext.layoutInflater.inflate(R.layout.live_genre_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        holder.item = (ChannelGroup2) overlay.genreItems.get(position);
        holder.nameView.setText(holder.item.name);
        overlay.genreList.bindState(holder, position);
    }

    /** The selected genre's channels fill the channel list, on the playing channel if it is there. */
    @Override
    public void onSelect(int position) {
        // Negative positions, such as -1 for no selection, leave the channel list as it is.
        if (position < 0) {
            return;
        }
        overlay.selectedGroup = (ChannelGroup2) overlay.genreItems.get(position);
        // The favourites group is rebuilt first, so the channel count read below is current.
        if (overlay.selectedGroup == overlay.favoritesGroup) {
            overlay.refreshFavorites();
        }
        // The placeholder shows only for an empty favourites group and hides for any other genre.
        overlay.favoritesEmpty.setVisibility(overlay.selectedGroup == overlay.favoritesGroup
                && overlay.favoritesGroup.channels.size() == 0 ? View.VISIBLE : View.GONE);
        // The channel list is refreshed before selecting, so the index chosen below refers to the
        // new group's rows.
        overlay.channelList.getAdapter().notifyDataSetChanged();
        int index = overlay.selectedGroup.channels.indexOf(overlay.host.currentChannel);
        // If the playing channel is not in this genre, the first channel is taken instead.
        // Example: channels [A, B], playing C: index -1, so row 0 is selected; an empty genre
        // keeps -1.
        overlay.channelList.selectItem(index == -1 && overlay.selectedGroup.channels.size() > 0 ? 0 : index, true);
    }
}
