/*
 * Binds one live-TV channel row in the overlay's channel list and reacts to its keys. bindItem
 * fills the name, zero-padded number, favorite mark, logo and current program title from the
 * player context reached through overlay.host. updateAppearance then picks colors, visibility and
 * background from the overlay's lock, genre-focus and compact flags. performClick and onMenuKey
 * first drop genre-list focus and notify this row's position, then either start playback and
 * collapse or expand the overlay, or toggle the favorite.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivetor.base.BorderRecyclerView.BorderViewHolder;
import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

public class ChannelViewHolder extends BorderViewHolder<Channel> {
    /**
     * The owning overlay; shared state such as host, player context and list flags is read through
     * it on each bind, click and appearance update.
     */
    public final LiveChannelOverlay overlay;

    public TextView keycodeView;
    public TextView nameView;
    public TextView epgView;
    public ImageView logoView;
    public View favoritesView;

    /**
     * Both backgrounds are built once per holder in the constructor and swapped by
     * updateAppearance according to hasFocus.
     */
    public Drawable normalDrawable;
    public Drawable selectedDrawable;

    public ChannelViewHolder(LiveChannelOverlay overlay, View itemView) {
        super(itemView);
        this.overlay = overlay;

        logoView = itemView.findViewById(R.id.logo);
        nameView = itemView.findViewById(R.id.name);
        epgView = itemView.findViewById(R.id.epg);
        keycodeView = itemView.findViewById(R.id.keycode);
        favoritesView = itemView.findViewById(R.id.favorites);

        Drawable drawable = DrawableHelper.createFocusDrawable(overlay.host.playerContext.focusColorRes, overlay.channelFocusStyle);
        StateListDrawable stateListDrawable = new StateListDrawable();

        // Only the selected state is mapped, so while the row view is not selected this drawable
        // draws nothing even when it is the background.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawable);
        selectedDrawable = stateListDrawable;
        normalDrawable = ColorResolver.resolveDrawable(overlay.host.activity, R.drawable.widget_live_all_items_bg);
    }

    @Override
    public boolean onMenuKey() {
        overlay.setGenreListFocused(false);
        overlay.channelList.notifyItemChanged(getPosition(), false);
        // Passes the negation of the current favorite state, so each press flips it; returning
        // true marks the menu key as handled.
        overlay.host.toggleFavorite(item, !overlay.host.playerContext.session.isFavorite(item));
        return true;
    }

    public void bindItem(Channel data) {
        this.item = data;
        nameView.setText(item.name);
        // Pads to at least three digits: number 7 shows as "007", 42 as "042", while 1234 stays
        // "1234".
        keycodeView.setText(String.format("%03d", item.number));
        favoritesView.setVisibility(overlay.host.playerContext.session.isFavorite(item) ? View.VISIBLE : View.GONE);

        // A logo is fetched only when both the catalog base and the channel's own path are
        // non-empty, and the URL is their plain concatenation; the placeholder follows the panel
        // mode, the all-channels one when the panel shows everything and the favorites one
        // otherwise.
        if (!overlay.host.playerContext.session.catalog.logoBase.isEmpty() && !item.logoUrl.isEmpty()){
            StringBuilder sb = new StringBuilder()
                    .append(overlay.host.playerContext.session.catalog.logoBase)
                    .append(item.logoUrl);
            try {
                overlay.host.playerContext.imageLoader.load(sb.toString(), logoView, overlay.host.playerContext.panel.isShowingAll()
                        ? overlay.host.playerContext.allPlaceholder
                        : overlay.host.playerContext.favPlaceholder);
            } catch (Exception e) {
                // A failing load is only logged, so binding still goes on to set the program title
                // below.
                ErrorLogger.log(e);
            }
         }
         else {
            // Without a usable URL the row shows the fixed empty-logo icon, which also replaces
            // any image left from the row's previous channel.
            logoView.setImageResource(R.drawable.icon_live_channel_logo_empty);
         }

        // Looks up the program airing now for the channel's EPG id; with no entry the localized
        // "epgEmpty" text is shown instead of a title.
        DayEntry now = overlay.host.playerContext.epgData.getProgram(item.epgId, PlayerContext.currentTime());
        String title = now == null
                ? overlay.host.playerContext.strings.getString("epgEmpty")
                : now.title;
        epgView.setText(title);
    }

    @Override
    public void performClick() {
        overlay.setGenreListFocused(false);
        overlay.channelList.notifyItemChanged(getPosition(), false);

        Channel currentChannel = overlay.host.currentChannel;
        Channel selectedChannel = overlay.getSelectedChannel();

        // Clicking a channel other than the one playing, or any channel while in time-shift,
        // starts live playback of the selection, collapses the overlay and clears autoPlay,
        // skipping every check below.
        if (currentChannel != selectedChannel || overlay.host.playMode == LivePlayerPresenter.PlayMode.TimeShift) {
            overlay.host.playLive(selectedChannel, false);
            overlay.host.overlayController.collapse();
            overlay.host.autoPlay = false;
            return;
        }

        // The order matters: when the overlay shows everything, a second press on the playing
        // channel only resets that state and does not replay.
        if (overlay.host.overlayController.isExpanded()) {
            overlay.host.overlayController.collapse();
            return;
        }

        // From here the selection is the channel already playing live. If its lock value is not
        // the string "true" the overlay just expands; otherwise it expands when autoPlay is set,
        // and only without autoPlay is the channel played again and the overlay collapsed.
        if (!selectedChannel.lock.value.equals("true")) {
            overlay.host.overlayController.expand();
            return;
        }

        if (overlay.host.autoPlay) {
            overlay.host.overlayController.expand();
            return;
        }

        overlay.host.playLive(selectedChannel, false);
        overlay.host.overlayController.collapse();
    }

    @Override
    @SuppressLint("ResourceType")
    public void updateAppearance() {
        // A row counts as focused only while the lists are locked and focus sits on the channel
        // list rather than the genre list; the text colors and the background all follow this one
        // flag.
        boolean hasFocus = overlay.listsLocked && !overlay.genreListFocused;

        // Each view has four color resources: focus picks the active or normal variant and
        // compactMode the long or short list variant, so focused and compact gives the long-list
        // active color.
        keycodeView.setTextColor(ColorResolver.resolveColor(overlay.host.activity, hasFocus
                ? overlay.compactMode
                ? R.drawable.widget_live_overlay_long_list_item_text_actived_textcolor
                : R.drawable.widget_live_overlay_short_list_item_text_actived_textcolor
                : overlay.compactMode
                ? R.drawable.widget_live_overlay_long_list_item_text_textcolor
                : R.drawable.widget_live_overlay_short_list_item_text_textcolor
        ));

        nameView.setTextColor(ColorResolver.resolveColor(overlay.host.activity, hasFocus
                ? overlay.compactMode
                ? R.drawable.widget_live_overlay_long_list_item_text_actived_textcolor
                : R.drawable.widget_live_overlay_short_list_item_text_actived_textcolor
                : overlay.compactMode
                ? R.drawable.widget_live_overlay_long_list_item_text_textcolor
                : R.drawable.widget_live_overlay_short_list_item_text_textcolor
        ));
        epgView.setTextColor(ColorResolver.resolveColor(overlay.host.activity, hasFocus
                ? overlay.compactMode
                ? R.drawable.widget_live_overlay_long_list_item_subtext_actived_textcolor
                : R.drawable.widget_live_overlay_short_list_item_subtext_actived_textcolor
                : overlay.compactMode
                ? R.drawable.widget_live_overlay_long_list_item_subtext_textcolor
                : R.drawable.widget_live_overlay_short_list_item_subtext_textcolor
        ));

        // Otherwise ellipsize is not set here, so whatever the layout or an earlier call set stays
        // in effect.
        if (!overlay.compactMode || overlay.ellipsizeMode == EllipsizeMode.TopBotttom) {
            epgView.setEllipsize(TextUtils.TruncateAt.END);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The keycode is hidden and the logo shown only in the full, non-compact list; elsewhere
        // a recycled row gets the keycode back and the logo hidden.
        if (overlay.host.playerContext.panel.isShowingAll() && !overlay.compactMode) {
            keycodeView.setVisibility(View.GONE);
            logoView.setVisibility(View.VISIBLE);
        } else {
            keycodeView.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.GONE);
        }

        // The focus drawable shows only while the row is also in the selected state, because of
        // the state list built in the constructor.
        ViewAnimationHelper.applyBackground(itemView, hasFocus ? selectedDrawable : normalDrawable);
    }
}
