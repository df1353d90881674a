/*
 * Follows presenter events to keep the overlay's genre and channel lists on the playing channel. A
 * new session may switch genres first. A favourite change refreshes the favourites, then repairs
 * that list's selection and its empty marker if it is on screen.
 */
package unnamed;

import android.view.View;

/**
 * Keeps the channel overlay on the playing channel and its favourites group up to date.
 */
public class HostStateListener extends ItemListener {
    public final LiveChannelOverlay overlay;

    public HostStateListener(LiveChannelOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onSessionChanged(BasePlayer session) {
        Channel channel = overlay.host.currentChannel;
        int index = overlay.selectedGroup.channels.indexOf(channel);
        // The channel is not in the shown group, so its own genre is selected by
        // channel.group.index and the lookup is repeated in the group shown after that.
        if (index == -1 && channel.group != null) {
            overlay.genreList.selectItem(channel.group.index, true);
            index = overlay.selectedGroup.channels.indexOf(channel);
        }
        overlay.channelList.selectItem(index, true);
    }

    @Override
    public void onFavoriteChanged(Channel channel, boolean favorite) {
        overlay.refreshFavorites();
        if (overlay.selectedGroup == overlay.favoritesGroup) {
            overlay.channelList.getAdapter().notifyDataSetChanged();
            // a removed last row moves the selection back inside the list
            if (overlay.channelList.getSelectedIndex() >= overlay.favoritesGroup.channels.size()) {
                overlay.channelList.selectItem(overlay.favoritesGroup.channels.size() - 1, true);
            }
            // The empty marker shows only once the favourites group has no channels left.
            overlay.favoritesEmpty.setVisibility(overlay.favoritesGroup.channels.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
