/*
 * Drives a live-TV overlay with two side-by-side lists: channel groups on the left and the
 * channels of the selected group on the right. The constructor reads sizes from resources, looks
 * up the views, then builds animations, the group list and the channel list in that order.
 * buildGenreList must run before any group-based call, because it creates the groups and links
 * them into a ring. playNextChannel and playPreviousChannel walk that ring. Key handlers route
 * D-pad input either to whichever list genreListFocused names or to the settings button below the
 * group list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivetor.base.BorderRecyclerView;
import com.brivetor.base.FrameLayout;
import com.brivetor.base.SimpleRecyclerView;
import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import java.util.ArrayList;
import java.util.Iterator;

public class LiveChannelOverlay
{
    /**
     * Source of resources, strings, settings, the channel data and playback; nearly every method
     * reads through it.
     */
    public LivePlayerPresenter host;
    
    /**
     * Width animation now running on channelContainer, kept so the next collapse or expand can
     * cancel it before starting its own.
     */
    public SlideAnimator slideAnimator;
    
    /**
     * Null in layout mode 1, as is hideAnimation, since initAnimations builds neither there.
     */
    public AnimationSet showAnimation;
    
    public AnimationSet hideAnimation;
    
    public SimpleRecyclerView genreList;
    
    /**
     * Groups in display order, filled by buildGenreList; a group's position here equals its index
     * field.
     */
    public ArrayList genreItems;
    
    /**
     * Group whose channels the channel list shows; getSelectedChannel indexes into its channels.
     * buildGenreList starts it at allGroup.
     */
    public ChannelGroup2 selectedGroup;
    
    public ChannelGroup2 allGroup;
    
    public ChannelGroup2 favoritesGroup;
    
    public ChannelGroup2 freeGroup;
    
    /**
     * Size, shadow and border settings for group rows, filled in by setupGenreList.
     */
    public DrawableHelper.FocusStyle genreFocusStyle;
    
    public FrameLayout channelContainer;
    
    public SimpleRecyclerView channelList;
    
    public DrawableHelper.FocusStyle channelFocusStyle;
    
    public View settingButton;
    
    /**
     * True when D-pad keys go to the group list or the settings button, false when they go to the
     * channel list.
     */
    public boolean genreListFocused;
    
    /**
     * Starts true; lockLists and unlockLists act only on a change and then redraw the focused
     * list.
     */
    public boolean listsLocked = true;
    
    public View genreMoreUp;
    
    public View genreMoreDown;
    
    public View favoritesEmpty;
    
    public TextView favoritesEmptyText;
    
    /**
     * Full expanded width of channelContainer; expandChannelList animates to it and both width
     * animations scale their duration against it.
     */
    public int channelListWidth;
    
    public int itemWidth;
    
    /**
     * Row whose marquee or animations may be running; scheduleMarquee resets it and sets it back
     * to null.
     */
    public ChannelViewHolder focusedHolder;
    
    public boolean compactMode = false;
    
    public final EllipsizeMode ellipsizeMode = EllipsizeMode.TopBotttom;
    
    /**
     * Posted by scheduleMarquee on the host handler, one second after the most recent call.
     */
    public Runnable marqueeTask = new AutoHideRunnable(this);

    public LiveChannelOverlay(LivePlayerPresenter host, View channelContainerView)
    {
        this.host = host;
        
        // Layout mode 1 selects the long item and list widths; any other mode uses the normal
        // ones.
        if (PlayerContext.layoutMode == 1)
        {
            this.compactMode = true;
        }
        
        int wTotalWidth;
        if (compactMode)
        {
            this.itemWidth = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_channel_item_long_width);
            wTotalWidth = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_channel_long_width);
        }
        else
        {
            this.itemWidth = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_channel_item_width);
            wTotalWidth = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_channel_width);
        }
        
        // Stored as the full width that expandChannelList animates back to.
        this.channelListWidth = wTotalWidth;
        
        this.genreList = ((SimpleRecyclerView)channelContainerView.findViewById(R.id.genre_list));
        
        this.channelContainer = ((FrameLayout)channelContainerView.findViewById(R.id.channelListContainer));
        
        this.channelList = ((SimpleRecyclerView)channelContainerView.findViewById(R.id.channel_list));
        
        this.settingButton = channelContainerView.findViewById(R.id.btn_setting);
        
        this.genreMoreUp = channelContainerView.findViewById(R.id.genre_more_up);
        
        this.genreMoreDown = channelContainerView.findViewById(R.id.genre_more_down);
        
        this.favoritesEmpty = channelContainerView.findViewById(R.id.favorites_empty);
        
        this.favoritesEmptyText = 
                ((TextView)channelContainerView.findViewById(R.id.favorites_empty_text));
        
        // Two message lines joined by a CRLF break into a single text.
        this.favoritesEmptyText.setText(this.host.playerContext.strings.getString("liveFavoritesEmpty") + 
                "\r\n" + this.host.playerContext.strings.getString("liveFavoritesTip"));
        
        // Order matters: initChannelList reads itemWidth, set above, for the channel focus style.
        this.initAnimations();
        
        this.setupGenreList();
        
        this.initChannelList();
        
        this.host.addListener(new HostStateListener(this));
        
        this.settingButton.setOnClickListener(new SettingClickListener(this));
        
        // Touch listeners are attached only on a touch screen.
        if (this.host.playerContext.settings.isTouchUi())
        {
            this.genreList.setOnTouchListener(new 
                    GenreTouchListener(this));
            
            this.channelList.setOnTouchListener(new 
                    ChannelTouchListener(this));
        }
    }
    
    /**
     * Sets up the group list's focus style from resources and attaches its layout manager,
     * adapter, scroll listener and layout-change listener.
     */
    public final void setupGenreList()
    {
        this.genreFocusStyle = new DrawableHelper.FocusStyle();
        
        this.genreFocusStyle.width = 
                this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.widget_live_overlay_genre_item_width);
        
        this.genreFocusStyle.height = this.host.playerContext.resources.getDimensionPixelSize(
                R.dimen.widget_live_overlay_genre_item_height);
        
        this.genreFocusStyle.shadowColor = 
                ColorResolver.resolve(this.host.activity, R.color.widget_live_overlay_focus_shadow_color);
        
        this.genreFocusStyle.shadowRadius = this.host.playerContext.resources.getDimensionPixelSize(
                R.dimen.widget_live_overlay_focus_shadow_radius_size);
        
        this.genreFocusStyle.borderColor = 
                ColorResolver.resolve(this.host.activity, R.color.widget_live_overlay_focus_border_color);
        
        this.genreFocusStyle.borderWidth = 
                this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.widget_live_overlay_focus_border_size);
        
        this.genreFocusStyle.borderRadius = 
                this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.widget_live_overlay_focus_border_radius_size);
        
        this.genreList.setLayoutManager(new 
                LinearLayoutManager(this.host.activity));
        
        this.genreList.setAdapter(new 
                GenreAdapter(this));
        
        this.genreList.addOnScrollListener(new 
                GenreScrollListener(this));
        
        this.genreList.addOnLayoutChangeListener(new 
                GenreLayoutListener(this));
    }
    
    /**
     * Marks the lists locked and redraws only the list that has focus; a second call with no
     * unlock in between does nothing.
     */
    public void lockLists()
    {
        if (!this.listsLocked)
        {
            this.listsLocked = true;
            
            SimpleRecyclerView selected = 
                    (this.genreListFocused ? this.genreList : this.channelList);
            
            selected.refreshItems();
        }
    }
    
    /**
     * Shrinks channelContainer from its current width to the smaller-mode width in layout modes
     * other than 0. Any width animation still running is cancelled first, so two never compete.
     */
    public void collapseChannelList()
    {
        if (PlayerContext.layoutMode != 0)
        {
            if (this.slideAnimator != null)
            {
                this.slideAnimator.cancel();
            }
            
            this.slideAnimator = new SlideAnimator();
            
            int wFrom = this.channelContainer.getWidth();
            
            // Example: with channelListWidth 600 and a target of 200, a collapse from 600 takes
            // 400 ms and one from 400 takes 200 ms, so speed stays constant.
            int wTo = this.host.playerContext.resources.getDimensionPixelSize(
                    R.dimen.widget_live_overlay_channel_item_smaller_mode_width);
            
            // duration scales with the remaining distance, 400 ms for the full range
            int duration = 400 * (wFrom - wTo) / (this.channelListWidth - wTo);
            
            this.slideAnimator.setInterpolator(new LinearInterpolator())
                    .setTarget(this.channelContainer).width(wFrom, wTo).setDuration(duration).start();
        }
    }
    
    /**
     * Moves focus to the channel list and asks the EPG overlay for the selected channel. It skips
     * the call when the overlay is already shown with that channel pending, so a repeated press
     * doesn't reload it.
     */
    public void showSelectedChannelGuide()
    {
        Channel channel = this.getSelectedChannel();
        
        if (channel != null)
        {
            this.setGenreListFocused(false);
            
            EpgOverlay epg = this.host.overlayController.recordController;
            
            if (!epg.isShown() || epg.getPendingChannel() != channel)
            {
                epg.selectChannel(channel);
            }
        }
    }
    
    /**
     * Clicks whatever has focus: a channel row, or, on the group side, the settings button when it
     * is activated and otherwise the selected group row. With no selected row it does nothing.
     */
    public void clickSelectedItem()
    {
        BorderRecyclerView.BorderViewHolder holder;
        if (!this.genreListFocused)
        {
            holder = 
                    this.channelList.getSelectedViewHolder();
            
            if (holder == null)
            {
                return;
            }
        }
        else
        {
            if (this.settingButton.isActivated())
            {
                this.settingButton.performClick();
                
                return;
            }
            
            holder = 
                    this.genreList.getSelectedViewHolder();
            
            if (holder == null)
            {
                return;
            }
        }
        
        holder.performClick();
    }
    
    /**
     * Returns the channel at the channel list's selection within selectedGroup, or null when
     * nothing is selected (index -1).
     */
    public Channel getSelectedChannel()
    {
        int index = this.channelList.getSelectedIndex();
        
        if (index == -1)
        {
            return null;
        }
        
        return (Channel)this.selectedGroup.channels.get(index);
    }
    
    public final void initAnimations()
    {
        // In layout mode 1 both animation sets stay null. Both translations are relative to
        // self: show slides in from one own height below, and hide slides out one own height
        // upward. Both run 400 ms and keep their end state.
        if (PlayerContext.layoutMode != 1)
        {
            this.showAnimation = new AnimationSet(true);
            
            this.showAnimation.addAnimation(new AlphaAnimation(0.0F, 1.0F));
            
            this.showAnimation.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                    0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F));
            
            this.showAnimation.setFillAfter(true);
            
            this.showAnimation.setDuration(400L);
            
            this.hideAnimation = new AnimationSet(true);
            
            this.hideAnimation.addAnimation(new AlphaAnimation(1.0F, 0.0F));
            
            this.hideAnimation.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                    0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F));
            
            this.hideAnimation.setFillAfter(true);
            
            this.hideAnimation.setDuration(400L);
        }
    }
    
    /**
     * Plays the channel after the current one, moving on to later groups when the current channel
     * ends its group, and selects that group in the group list.
     */
    public void playNextChannel()
    {
        Channel current = this.host.currentChannel;
        
        Channel nextChannel = current.nextChannel;
        
        if (nextChannel == null)
        {
            // last channel of its group: move on to the first channel of the next non-empty group
            ChannelGroup2 group = current.group;
            
            while (true)
            {
                // Steps forward through the ring from buildGenreList; after the tail comes the
                // head.
                group = group.next;
                
                if (group == this.favoritesGroup)
                {
                    // Favorites are rebuilt right before being read, so changes to the favorite
                    // ids show up here.
                    this.refreshFavorites();
                }
                
                int size = group.channels.size();
                
                if (size != 0)
                {
                    nextChannel = (Channel)group.channels.get(0);
                    
                    // The current channel can also belong to the next group, for example All. In
                    // that case the next group starts at its second entry, and a group whose only
                    // entry is the current channel is skipped. Back at its own group, no other
                    // channel exists, and the current one stays.
                    if (nextChannel == current)
                    {
                        if (size == 1)
                        {
                            if (group == current.group)
                            {
                                nextChannel = null;
                                break;
                            }
                            continue;
                        }
                        
                        nextChannel = (Channel)group.channels.get(1);
                    }
                    
                    break;
                }
            }
            
            // Runs even when no channel was found, in which case group is back at the current
            // channel's own group.
            this.genreList.selectItem(group.index, false);
        }
        
        // When no other channel exists, nothing is played and the current channel keeps playing.
        if (nextChannel != null)
        {
            this.host.playLive(nextChannel, true);
        }
    }
    
    /**
     * Widens channelContainer from its current width back to channelListWidth, cancelling any
     * running width animation. Example: full width 600, smaller width 200, now at 200, gives 400
     * ms; from 500 it gives 100 ms.
     */
    public void expandChannelList()
    {
        if (PlayerContext.layoutMode != 0)
        {
            if (this.slideAnimator != null)
            {
                this.slideAnimator.cancel();
            }
            
            this.slideAnimator = new SlideAnimator();
            
            int wFrom = this.channelContainer.getWidth();
            
            int wTo = this.channelListWidth;
            
            int duration = 400 * (wTo - wFrom) / (wTo - 
                    this.host.playerContext.resources.getDimensionPixelSize(
                            R.dimen.widget_live_overlay_channel_item_smaller_mode_width));
            
            this.slideAnimator.setInterpolator(new LinearInterpolator())
                    .setTarget(this.channelContainer).width(wFrom, wTo).setDuration(duration).start();
        }
    }
    
    /**
     * Rebuilt from scratch in the order of the favorite ids. Ids with no entry in host.channelsById
     * are dropped.
     */
    public void refreshFavorites()
    {
        // Cleared first so a repeated call never adds a channel twice.
        this.favoritesGroup.channels.clear();
        
        for (Iterator iterator = this.host.playerContext.session.getFavoriteIds().iterator(); iterator.hasNext();)
        {
            String id = (String)iterator.next();
            
            if (this.host.channelsById.containsKey(id))
            {
                this.favoritesGroup.channels.add((Channel)this.host.channelsById.get(id));
            }
        }
    }
    
    /**
     * Each group is inserted at index 0, so the final order is favorites, free (only if it has
     * channels), all, then host.genres. Display mode 3 never builds the free group.
     */
    public void buildGenreList()
    {
        // Copy of host.genres, so inserting the built-in groups leaves the host's list alone.
        this.genreItems = new ArrayList(this.host.genres);
        
        this.allGroup = new ChannelGroup2();
        
        this.allGroup.name = this.host.playerContext.strings.getString("all");
        
        this.allGroup.channels.addAll(this.host.channels);
        
        this.favoritesGroup = new ChannelGroup2();
        
        this.favoritesGroup.name = this.host.playerContext.strings.getString("liveGenreFavorites");
        
        this.freeGroup = new ChannelGroup2();
        
        this.freeGroup.name = this.host.playerContext.strings.getString("free");
        
        // Because each insert goes to index 0, groups added later appear earlier in the list.
        this.genreItems.add(0, this.allGroup);
        
        if (this.host.playerContext.panel.displayState.mode != 3)
        {
            for (Iterator iterator = this.host.channels.iterator(); iterator.hasNext();)
            {
                Channel channel = (Channel)iterator.next();
                
                // Only channels whose meta marks them free go into the free group, in
                // host.channels order.
                if (channel.meta.free)
                {
                    this.freeGroup.channels.add(channel);
                }
            }
            
            if (this.freeGroup.channels.size() > 0)
            {
                this.genreItems.add(0, this.freeGroup);
            }
        }
        
        this.genreItems.add(0, this.favoritesGroup);
        
        // link the groups into a circular list
        ChannelGroup2 last = null;
        
        for (int i = 0; i < this.genreItems.size(); i++)
        {
            ChannelGroup2 group = (ChannelGroup2)this.genreItems.get(i);
            
            // index must match the list position, because playNextChannel and
            // playPreviousChannel pass it to selectPosition.
            group.index = i;
            
            if (last != null)
            {
                last.next = group;
            }
            
            group.prev = last;
            
            last = group;
        }
        
        // The list always holds at least favorites and all, so get(0) and the last entry are
        // there. The head-tail link closes the ring that playNextChannel and playPreviousChannel
        // walk without end checks.
        ChannelGroup2 head = (ChannelGroup2)this.genreItems.get(0);
        
        ChannelGroup2 tail = (ChannelGroup2)this.genreItems.get(this.genreItems.size() - 1);
        
        head.prev = tail;
        
        tail.next = head;
        
        // Row pitch is the item height plus the vertical margin on both sides.
        int genreItemHeight = 
                this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.widget_live_overlay_genre_item_height) + 
                this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.widget_live_overlay_genre_item_vmargin) * 2;
        
        // Height fits as many whole rows as the width_220_320 size allows, but no more rows than
        // groups. Example: 660 px and an 80 px pitch give 8 rows; with 5 groups the height is 5 ×
        // 80 = 400 px.
        this.genreList.getLayoutParams().height = 
                Math.min(this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.width_220_320) / genreItemHeight, 
                        this.genreItems.size()) * genreItemHeight;

        this.selectedGroup = this.allGroup;
        
        // Listeners are added on every call, so each rebuild adds another pair.
        LocaleConstants.addLayoutListener(this.genreList, new 
                ChannelLayoutCallback(this));
        
        this.host.playerContext.panel.addDisplayStateListener(new ChannelScrollListener(this));
    }
    
    /**
     * Stops the focused row's effects at once and restarts the one-second marquee timer. Removing
     * the pending task first means rapid calls leave only one post, which runs one second after
     * the last call.
     */
    public void scheduleMarquee()
    {
        if (this.focusedHolder != null)
        {
            // Key and logo animations are cleared only on a non-touch UI in layout mode 0.
            if (!this.host.playerContext.settings.isTouchUi() && 
                    PlayerContext.layoutMode == 0)
            {
                this.focusedHolder.keycodeView.clearAnimation();
                
                this.focusedHolder.logoView.clearAnimation();
            }
            
            if (!this.compactMode || this.ellipsizeMode == 
                    EllipsizeMode.TopBotttom)
            {
                // Long names and EPG text go back to end ellipsis.
                this.focusedHolder.nameView.setEllipsize(TextUtils.TruncateAt.END);
                
                this.focusedHolder.epgView.setEllipsize(TextUtils.TruncateAt.END);
            }
            
            this.focusedHolder = null;
        }
        
        this.host.playerContext.handler.removeCallbacks(this.marqueeTask);
        
        this.host.playerContext.handler.postDelayed(this.marqueeTask, 1000L);
    }
    
    /**
     * Sets single-choice mode (1), sizes the list and its rows, builds the channel focus style
     * from itemWidth, then attaches layout manager, adapter and scroll listener.
     */
    public final void initChannelList()
    {
        this.channelList.setChoiceMode(1);
        
        int totalItemHeight = 
                this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.widget_live_overlay_channel_item_height) + 
                this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.widget_live_overlay_channel_item_vmargin) * 2;
        
        // fit a whole number of items into the screen height
        this.channelList.getLayoutParams().height = 
                this.host.playerContext.displayMetrics.heightPixels / totalItemHeight * 
                totalItemHeight;
        
        // Same pitch as above, so the list height is an exact multiple of the row height.
        this.channelList.setItemHeight(totalItemHeight);
        
        this.channelFocusStyle = new DrawableHelper.FocusStyle();
        
        this.channelFocusStyle.width = this.itemWidth;
        
        this.channelFocusStyle.height = this.host.playerContext.resources.getDimensionPixelSize(
                R.dimen.widget_live_overlay_channel_item_height);
        
        this.channelFocusStyle.shadowColor = 
                ColorResolver.resolve(this.host.activity, R.color.widget_live_overlay_focus_shadow_color);
        
        this.channelFocusStyle.shadowRadius = this.host.playerContext.resources.getDimensionPixelSize(
                R.dimen.widget_live_overlay_focus_shadow_radius_size);
        
        this.channelFocusStyle.borderColor = 
                ColorResolver.resolve(this.host.activity, R.color.widget_live_overlay_focus_border_color);
        
        this.channelFocusStyle.borderWidth = 
                this.host.playerContext.resources.getDimensionPixelSize(
                        R.dimen.widget_live_overlay_focus_border_size);
        
        this.channelFocusStyle.borderRadius = this.host.playerContext.resources.getDimensionPixelSize(
                R.dimen.widget_live_overlay_focus_border_radius_size);
        
        this.channelList.setLayoutManager(new LinearLayoutManager(this.host.activity));
        
        this.channelList.setAdapter(new 
                ChannelAdapter(this));
        
        this.channelList.addOnScrollListener(new 
                ChannelScrollCallback(this));
    }
    
    /**
     * Mirror of lockLists: acts only when locked and redraws only the focused list.
     */
    public void unlockLists()
    {
        if (this.listsLocked)
        {
            this.listsLocked = false;
            
            SimpleRecyclerView selected = (this.genreListFocused ? this.genreList : this.channelList);
            
            selected.refreshItems();
        }
    }
    
    /**
     * Mirror of playNextChannel. At the start of a group it takes the last channel of the
     * previous non-empty group, and uses the second-to-last when the last one is the current
     * channel.
     */
    public void playPreviousChannel()
    {
        // The search loop below reads the previous link in the ring, the mirror of
        // playNextChannel. It refreshes favorites on entering that group, skips empty groups,
        // stops with no channel when it gets back to a single-channel home group, and then selects
        // the reached group.
        Channel current = this.host.currentChannel;
        
        Channel prevChannel = current.prevChannel;
        
        if (prevChannel == null)
        {
            // first channel of its group: move back to the last channel of the previous non-empty group
            ChannelGroup2 group = current.group;
            
            while (true)
            {
                group = group.prev;
                
                if (group == this.favoritesGroup)
                {
                    this.refreshFavorites();
                }
                
                int size = group.channels.size();
                
                if (size != 0)
                {
                    prevChannel = (Channel)group.channels.get(size - 1);
                    
                    if (prevChannel == current)
                    {
                        if (size == 1)
                        {
                            if (group == current.group)
                            {
                                prevChannel = null;
                                break;
                            }
                            continue;
                        }
                        
                        prevChannel = (Channel)group.channels.get(size - 2);
                    }
                    
                    break;
                }
            }
            
            this.genreList.selectItem(group.index, false);
        }
        
        if (prevChannel != null)
        {
            this.host.playLive(prevChannel, true);
        }
    }
    
    /**
     * Redraws both lists on a real change so each can show or drop its focus style; a call with
     * the current value does nothing.
     */
    public void setGenreListFocused(boolean focused)
    {
        if (this.genreListFocused != focused)
        {
            if (!focused)
            {
                // Leaving the group side also deactivates the settings button, so it can't keep
                // the highlight while the channel list has focus.
                this.settingButton.setActivated(false);
            }
            
            this.genreListFocused = focused;
            
            this.genreList.refreshItems();
            
            this.channelList.refreshItems();
        }
    }
    
    /**
     * Handles D-pad keys for the overlay and returns true when it used the key; any other key
     * returns false.
     */
    public boolean handleKeyDown(int keyCode)
    {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
        {
            SimpleRecyclerView selected;
            
            if (!this.genreListFocused)
            {
                selected = this.channelList;
            }
            else
            {
                // With the settings button active, Up only deactivates it, and the selection goes
                // back to the group row it left.
                if (this.settingButton.isActivated())
                {
                    this.settingButton.setActivated(false);
                    
                    this.genreList.refreshItems();
                    
                    return true;
                }
                
                selected = this.genreList;
            }
            
            selected.handleKey(keyCode);
            
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
        {
            SimpleRecyclerView selected;
            
            if (!this.genreListFocused)
            {
                selected = this.channelList;
            }
            else
            {
                // Down from the last group activates the settings button instead of moving the
                // list. Example: with 4 groups, Down at index 3 activates it.
                if (this.genreList.getSelectedIndex() == this.genreItems.size() - 1)
                {
                    this.settingButton.setActivated(true);
                    
                    this.genreList.refreshItems();
                    
                    return true;
                }
                
                selected = this.genreList;
            }
            
            selected.handleKey(keyCode);
            
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
        {
            // Left returns false when the group list already has focus, so the caller can handle
            // it.
            if (!this.genreListFocused)
            {
                this.setGenreListFocused(true);
                
                return true;
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
        {
            // Right on the channel list opens the guide. On the group list it moves focus only
            // when the selected group has channels, so focus never lands on an empty list. Right
            // is consumed in every case.
            if (!this.genreListFocused)
            {
                this.showSelectedChannelGuide();
            }
            else if (this.selectedGroup.channels.size() > 0)
            {
                this.setGenreListFocused(false);
            }
            
            return true;
        }
        
        return false;
    }
    
    /**
     * The result tells the caller whether the selected channel row took the menu key. A settings
     * button click always returns false.
     */
    public boolean handleMenuKey()
    {
        // Only the selected channel row can answer the menu key; with no selected row the result
        // is false.
        if (!this.genreListFocused)
        {
            BorderRecyclerView.BorderViewHolder holder = this.channelList.getSelectedViewHolder();
            
            if (holder != null)
            {
                return holder.onMenuKey();
            }
        }
        else if (this.settingButton.isActivated())
        {
            this.settingButton.performClick();
        }
        
        return false;
    }
    
}
