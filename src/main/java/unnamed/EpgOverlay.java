/*
 * Runs a program-guide panel with a program list and a day list. selectChannel resets the state,
 * takes the channel's programs from the current one onward, or starts a load through programLoader
 * and returns. applyData fills both lists and their lookup maps, widens the panel and fades the
 * lists in. The panel width and the arrow rotation are animated by SlideAnimator objects kept in
 * fields, so each new animation cancels the running one. onKeyDown moves D-pad keys between the
 * two lists, and closeEpg undoes the state. setListener must be called before any show or hide,
 * because those paths call the listener.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivetor.base.BorderRecyclerView;
import com.brivetor.base.SimpleRecyclerView;
import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class EpgOverlay {

    public LivePlayerPresenter host;
    public EpgListener listener;

    /**
     * True only after applyData has put at least one program into the list, and cleared by
     * closeEpg. onKeyDown uses it to choose between navigating and closing.
     */
    public boolean active;

    /**
     * Set by selectChannel, cleared by closeEpg and returned by isShown. While it is true, a
     * repeat selectChannel for the same channel does nothing.
     */
    public boolean visible = false;
    /**
     * Chooses which list gets up/down keys and clickSelectedItem. It changes only through
     * setDayListFocused, except in closeEpg.
     */
    public boolean dayListFocused = false;

    /**
     * The state the slide animation is heading to. setEpgShown ignores calls that would not change
     * it.
     */
    public boolean epgShown = false;

    public int itemWidth;
    public int epgWidth;
    public int loadingWidth;
    public int dayItemWidth;
    public int dayWidth;
    /**
     * The program panel plus the day column; animateToFullWidth widens the wrapper to this width.
     */
    public int totalWidth;

    /**
     * The header row height plus the vertical item margin on both sides, for example 40 + 4 * 2 =
     * 48.
     */
    public int headerHeight;
    public int headerBgHeight;

    /**
     * Set from PlayerContext.layoutMode in the constructor. It picks the long item widths and
     * makes the guide collapse and re-expand the channel list.
     */
    public boolean wideLayout = false;
    /**
     * Set when applyData widens the panel to totalWidth, and cleared when a show animation starts.
     * It chooses the hide duration divisor and whether closeEpg re-expands the channel list.
     */
    public boolean scrollPending = false;

    public SimpleRecyclerView epgList;
    public SimpleRecyclerView dayList;
    public View epgListWrapper;
    public View dayListWrapper;

    /**
     * The width and arrow-rotation animation of epgWrapper. It is cancelled and replaced whenever
     * a new slide starts.
     */
    public SlideAnimator slideAnimator;
    public SlideAnimator fadeAnimator;

    /**
     * Posted by scheduleRefresh one second after an empty result. It is removed on every new
     * channel selection and on close.
     */
    public Runnable refreshRunnable = new RefreshTask(this);

    /**
     * The channel whose guide is shown. selectChannel compares it by reference, and it is null
     * after closeEpg.
     */
    public Channel pendingChannel;
    /**
     * Looked up in epgData.channelMap by channel id. It stays null when that map is absent.
     */
    public ChannelPrograms channelPrograms;

    /**
     * Flat program rows behind epgList; selection indices point into this list.
     */
    public ArrayList programs = new ArrayList();
    /**
     * Day groups behind dayList.
     */
    public ArrayList days = new ArrayList();

    /**
     * Maps a group id to its position in days.
     */
    public HashMap dayIndexMap = new HashMap();
    /**
     * Maps a group id to the index in programs of that group's first entry present there.
     */
    public HashMap dayFirstProgramMap = new HashMap();

    public View epgEmpty;
    public TextView epgEmptyText;
    public RotateLoading epgLoading;
    public SlideAnimator loadingAnimator;
    public boolean loadingShown = false;

    public View epgWrapper;
    public View arrowView;
    public DrawableHelper.FocusStyle epgDecoration;
    public DrawableHelper.FocusStyle dayFocusDecoration;

    /**
     * Static, so it is shared by every overlay; each new selectChannel increments it.
     */
    public static int sequenceCounter;
    /**
     * Set to a fresh counter value per selection and to 0 on close, so a load started with an
     * earlier id can be told apart.
     */
    public int currentRequestId;

    /**
     * The first program found when the guide's data was collected locally, otherwise null.
     */
    public PendingItem selectedProgram;

    public EpgOverlay(LivePlayerPresenter host, View view) {
        this.host = host;
        // Only this layoutMode value selects the wide layout.
        if (PlayerContext.layoutMode == 0x01) {
            wideLayout = true;
        }
        if (wideLayout) {
            itemWidth = this.host.playerContext.resources
                    .getDimensionPixelSize(R.dimen.widget_live_overlay_epg_item_long_width);
            epgWidth = this.host.playerContext.resources
                    .getDimensionPixelSize(R.dimen.widget_live_overlay_epg_long_width);
        } else {
            itemWidth = this.host.playerContext.resources
                    .getDimensionPixelSize(R.dimen.widget_live_overlay_epg_item_width);
            epgWidth = this.host.playerContext.resources
                    .getDimensionPixelSize(R.dimen.widget_live_overlay_epg_width);
        }
        loadingWidth = this.host.playerContext.resources
                .getDimensionPixelSize(R.dimen.widget_live_overlay_epg_loading_width);
        dayItemWidth = this.host.playerContext.resources
                .getDimensionPixelSize(R.dimen.widget_live_overlay_day_item_width);
        dayWidth = this.host.playerContext.resources
                .getDimensionPixelSize(R.dimen.widget_live_overlay_day_width);
        // Example: an epgWidth of 300 plus a dayWidth of 120 gives a full panel 420 wide.
        totalWidth = epgWidth + dayWidth;
        headerHeight = (this.host.playerContext.resources
                .getDimensionPixelOffset(R.dimen.widget_live_overlay_epg_header_item_height)
                + this.host.playerContext.resources
                .getDimensionPixelOffset(R.dimen.widget_live_overlay_epg_item_vmargin)
                * 2);
        headerBgHeight = this.host.playerContext.resources
                .getDimensionPixelOffset(R.dimen.widget_live_overlay_epg_header_item_bg_height);
        arrowView = view.findViewById(R.id.arrow);
        epgWrapper = view.findViewById(R.id.epg_wrapper);
        epgListWrapper = view.findViewById(R.id.epg_list_wrapper);
        dayListWrapper = view.findViewById(R.id.day_list_wrapper);
        epgLoading = (RotateLoading) view.findViewById(R.id.epg_loading);
        epgEmpty = view.findViewById(R.id.epg_empty);
        epgEmptyText = (TextView) view.findViewById(R.id.epg_empty_text);
        epgEmptyText.setText(this.host.playerContext.strings.getString("epgEmpty"));
        epgList = (SimpleRecyclerView) view.findViewById(R.id.epg_list);
        dayList = (SimpleRecyclerView) view.findViewById(R.id.day_list);
        // The spinner keeps running; setLoadingShown only fades its alpha and never stops it.
        epgLoading.start();
        setupEpgList();
        setupDayList();
        // Registered on the host, so the host can route item events back to this overlay.
        this.host.addListener(new EpgItemListener(this));
        arrowView.setOnClickListener(new ArrowClickListener(this));
        // Touch listeners are attached only on a touch screen.
        if (this.host.playerContext.settings.isTouchUi()) {
            dayList.setOnTouchListener(new DayListTouchListener(this));
            epgList.setOnTouchListener(new EpgListTouchListener(this));
        }
    }

    /**
     * Does nothing when the state is unchanged. On hide the listener is told first, then the slide
     * runs.
     */
    public final void setEpgShown(boolean shown) {
        if (epgShown != shown) {
            if (!shown) {
                listener.onEpgHidden();
            }
            epgShown = shown;
            // Made visible even for a hide, so the slide can play; HideEndListener sets it to GONE
            // at the end.
            epgWrapper.setVisibility(View.VISIBLE);
            if (slideAnimator != null) {
                slideAnimator.cancel();
            }
            // A fresh animator is needed here because the hide branch of animateEpg uses
            // slideAnimator without creating one.
            slideAnimator = new SlideAnimator();
            animateEpg(shown);
        }
    }

    /**
     * Gathers header text colours, text size, spacing and a checked-background paint, and hands
     * them to a DayHeaderDecoration drawn on epgList.
     */
    public final void addHeaderDecoration() {
        TextPaint headerPaint = new TextPaint();
        int activeTextColor = ColorResolver.resolve(host.activity,
                R.color.widget_live_overlay_list_item_header_textcolor_actived);
        int textColor = ColorResolver.resolve(host.activity,
                R.color.widget_live_overlay_list_item_header_textcolor);
        headerPaint.setTextSize(host.playerContext.resources.getDimensionPixelSize(R.dimen.textsize_big));
        headerPaint.setAntiAlias(true);
        int width8 = host.playerContext.resources
                .getDimensionPixelOffset(R.dimen.width_8_320);
        int width11 = host.playerContext.resources
                .getDimensionPixelOffset(R.dimen.width_11_320);
        int height2 = host.playerContext.resources
                .getDimensionPixelOffset(R.dimen.height_2_320);
        int width2 = host.playerContext.resources
                .getDimensionPixelOffset(R.dimen.width_2_320);
        int itemHMargin = host.playerContext.resources
                .getDimensionPixelOffset(R.dimen.widget_live_overlay_epg_item_hmargin);
        int headerOffset = (headerHeight - headerBgHeight) / 2;
        Paint checkedPaint = new Paint();
        checkedPaint.setColor(ColorResolver.resolve(host.activity,
                R.color.widget_live_all_items_checked_bgcolor));
        DayHeaderDecoration decoration = new DayHeaderDecoration(this, headerPaint, activeTextColor, textColor, height2,
                width2, itemHMargin, checkedPaint, width8, width11);
        epgList.addItemDecoration(decoration);
    }

    /**
     * Does nothing unless the guide is visible. It reverses selectChannel and applyData, and then
     * hides the panel.
     */
    public void closeEpg() {
        if (visible) {
            // A load that finishes after this point no longer matches the current request id.
            currentRequestId = 0;
            // Captured before pendingChannel is cleared below, because Record mode needs it to go
            // back to live play.
            Channel closedChannel = pendingChannel;
            host.playerContext.handler.removeCallbacks(refreshRunnable);
            setLoadingShown(false);
            visible = false;
            active = false;
            dayListFocused = false;
            pendingChannel = null;
            // Both lists are redrawn after the flags change, so rows lose their active and focus
            // look.
            epgList.refreshItems();
            dayList.refreshItems();
            setEpgShown(false);
            if (host.playMode == LivePlayerPresenter.PlayMode.Record) {
                host.playLive(closedChannel, true);
            }
            host.overlayController.listPresenter.lockLists();
            // The channel list is re-expanded only when the guide had widened to full width in the
            // wide layout.
            if (wideLayout && scrollPending) {
                host.overlayController.listPresenter.expandChannelList();
            }
        }
    }

    /**
     * Empties both lists and both maps and resets the selections to -1, so no index points into
     * the emptied data. The adapters are then notified.
     */
    public final void clearData() {
        programs.clear();
        days.clear();
        dayIndexMap.clear();
        dayFirstProgramMap.clear();
        epgList.selectItem(-1, false);
        epgList.clearFocusedItem();
        dayList.selectItem(-1, false);
        epgList.getAdapter().notifyDataSetChanged();
        dayList.getAdapter().notifyDataSetChanged();
    }

    public void playNextRecording() {
        Channel channel = host.currentChannel;
        // host.currentCategory must be non-null here, because its next recording is read directly.
        ChannelCategory category = host.currentCategory.nextRecording;
        // A next recording is played. Without one, the live channel is replayed.
        if (category != null) {
            host.playRecord(channel, category, true);
        } else {
            host.playLive(channel, true);
        }
    }

    public void clickSelectedItem() {
        BorderRecyclerView.BorderViewHolder holder;
        // The focused list's selected holder is clicked. Nothing happens when no row is selected.
        if (dayListFocused) {
            holder = dayList.getSelectedViewHolder();
            if (holder != null) {
                holder.performClick();
            }
        } else {
            holder = epgList.getSelectedViewHolder();
            if (holder != null) {
                holder.performClick();
            }
        }
    }

    /**
     * Returns the program row under epgList's selection, or null when the selection is -1.
     */
    public DayEntry getSelectedProgram() {
        int selectedIndex = epgList.getSelectedIndex();
        return selectedIndex == -1 ? null : (DayEntry) programs.get(selectedIndex);
    }

    /**
     * Show: the wrapper slides from its width to loadingWidth over the time still left, and the
     * arrow turns to 180. Hide: the wrapper slides to 0, the arrow turns back, and the lists fade
     * out.
     */
    public final void animateEpg(boolean show) {
        int width = epgWrapper.getWidth();
        AnimatorBuilder builder;
        long duration;
        if (show) {
            scrollPending = false;
            // A wrapper wider than loadingWidth, for example still at full width, is first snapped
            // towards 0 by a 1 ms slide.
            if (width > loadingWidth) {
                if (slideAnimator != null) {
                    slideAnimator.cancel();
                }
                slideAnimator = new SlideAnimator();
                slideAnimator.interpolator(new LinearInterpolator())
                        .target(epgWrapper).width(width, 0).onEnd(new ShowEndListener(this))
                        .duration(1L).start();
            }
            // The width is read again after that snap has been started.
            int currentWidth = epgWrapper.getWidth();
            // the slide takes only the time still left for the width not yet covered
            int elapsed = currentWidth * 400 / loadingWidth;
            int remaining = 400;
            int left = 400 - elapsed;
            if (left >= 0) {
                remaining = left;
            }
            if (slideAnimator != null) {
                slideAnimator.cancel();
            }
            slideAnimator = new SlideAnimator();
            builder = slideAnimator.interpolator(new LinearInterpolator())
                    .target(epgWrapper).width(currentWidth, loadingWidth)
                    .rotateTarget(arrowView)
                    .rotation(arrowView.getRotation(), 180);
            duration = remaining;
        } else {
            int hideDuration;
            // The duration scales with the width to cover. Against loadingWidth, 150 of 300 gives
            // 200 ms. After a full-width reveal it is measured against totalWidth, so 420 of 420
            // gives 400 ms.
            if (!scrollPending) {
                hideDuration = width * 400 / loadingWidth;
            } else {
                hideDuration = width * 400 / totalWidth;
            }
            // This uses the animator that setEpgShown has just created.
            slideAnimator.interpolator(new LinearInterpolator())
                    .target(epgWrapper).width(width, 0)
                    .rotateTarget(arrowView)
                    .rotation(arrowView.getRotation(), 0).duration(hideDuration)
                    .onEnd(new HideEndListener(this)).start();

            // The lists fade out over 200 ms alongside the slide.
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            fadeAnimator = new SlideAnimator();
            builder = fadeAnimator.target(epgListWrapper, dayListWrapper)
                    .alpha(1, 0);
            duration = 200L;
        }
        // Starts whichever builder the chosen branch prepared: the reveal slide or the list fade.
        builder.duration(duration).start();
    }

    /**
     * Removing before posting keeps at most one refresh pending, one second from the latest call.
     */
    public final void scheduleRefresh() {
        host.playerContext.handler.removeCallbacks(refreshRunnable);
        host.playerContext.handler.postDelayed(refreshRunnable,
                1000L);
    }


    /**
     * pendingChannel must be set, because its id keys the load. The callback receives the lists to
     * fill and onLoaded.
     */
    public final void loadPrograms(ArrayList loaderGroups, ArrayList loaderPrograms,
                                   Runnable onLoaded) {
        host.playerContext.programLoader.load(pendingChannel.id,
                new ProgramLoadCallback(this, onLoaded, loaderGroups,
                        loaderPrograms));
    }

    /**
     * Both lists are redrawn only when focus actually moves, so their rows reflect which side is
     * active.
     */
    public void setDayListFocused(boolean dayListFocused) {
        if (this.dayListFocused != dayListFocused) {
            this.dayListFocused = dayListFocused;
            epgList.refreshItems();
            dayList.refreshItems();
        }
    }

    public Channel getPendingChannel() {
        return pendingChannel;
    }

    /**
     * A negative index gives false. Otherwise the row's position in its own group's entries is
     * looked up, and position 0 means it opens the group.
     */
    public boolean isFirstInGroup(int dataIndex) {
        if (dataIndex < 0) {
            return false;
        }
        DayEntry entry = (DayEntry) programs.get(dataIndex);
        int idx = entry.group.entries.indexOf(entry);
        return idx == 0;
    }

    public void playPreviousRecording() {
        Channel channel = host.currentChannel;
        ChannelCategory category = host.currentCategory.previousRecording;
        // This uses the previous recording in the same way as playNextRecording uses the next one.
        if (category != null) {
            host.playRecord(channel, category, true);
        } else {
            host.playLive(channel, true);
        }
    }

    public void setListener(EpgListener listener) {
        this.listener = listener;
    }

    /**
     * A new channel, or any channel while hidden, resets everything and starts a new request. The
     * same channel while visible is ignored.
     */
    public void selectChannel(Channel channel) {
        PendingItem firstProgram;
        if (!visible || pendingChannel != channel) {
            // The pre-increment gives a non-zero id that differs from the 0 set by closeEpg.
            currentRequestId = ++sequenceCounter;
            setLoadingShown(false);
            visible = true;
            epgEmpty.setVisibility(View.GONE);
            host.playerContext.handler.removeCallbacks(refreshRunnable);
            pendingChannel = channel;
            channelPrograms = null;
            if (host.playerContext.epgData.channelMap != null) {
                channelPrograms = (ChannelPrograms)
                        host.playerContext.epgData.channelMap.programsById.get(channel.id);
            }
            selectedProgram = null;
            clearData();
            setDayListFocused(false);
            setEpgShown(true);
            ArrayList dayGroups = new ArrayList();
            ArrayList dayPrograms = new ArrayList();
            collectPrograms(dayGroups, dayPrograms);
            // With no local programs and no load needed, applyData runs with empty lists and shows
            // the empty message.
            if (dayPrograms.size() == 0 && !pendingChannel.needsLoad) {
                firstProgram = null;
            } else {
                // Channels that need loading show the spinner and notify the listener. The load
                // gets both the loader lists and the locally collected ones, plus the request id
                // captured now, and the method returns before applyData.
                if (pendingChannel.needsLoad) {
                    ArrayList loaderGroups = new ArrayList();
                    ArrayList loaderPrograms = new ArrayList();
                    setLoadingShown(true);
                    int requestId = currentRequestId;
                    listener.onLoading();
                    loadPrograms(loaderGroups, loaderPrograms, new RetryLoadCallback(this, requestId, loaderPrograms,
                            dayPrograms, loaderGroups, dayGroups));
                    return;
                }
                // The first collected program is the current one. It is both remembered and passed
                // on as the row to select.
                if (dayPrograms.size() > 0) {
                    firstProgram = (PendingItem) dayPrograms.get(0);
                    selectedProgram = firstProgram;
                } else {
                    firstProgram = null;
                }
            }
            applyData(dayGroups, dayPrograms, firstProgram);
        }
    }

    /**
     * Appends to days and programs instead of replacing them, so the caller must clear them first,
     * as selectChannel does through clearData.
     */
    public void applyData(ArrayList loaderGroups, ArrayList loaderPrograms,
                          DayEntry selected) {
        days.addAll(loaderGroups);
        programs.addAll(loaderPrograms);
        int count = days.size();
        for (int idx = 0; idx < count; idx++) {
            ChannelGroup group = (ChannelGroup) days.get(idx);
            // Maps group id to its position in days.
            dayIndexMap.put(group.id, idx);
            // Example: a day with entries A, B and C, where B is current, gives programs [B, C,
            // …], so that day maps to index 0 and A is skipped.
            Iterator entries = group.entries.iterator();
            while (entries.hasNext()) {
                DayEntry entry = (DayEntry) entries.next();
                int progIdx = programs.indexOf(entry);
                if (progIdx != -1) {
                    dayFirstProgramMap.put(group.id, progIdx);
                    break;
                }
            }
        }
        dayList.getAdapter().notifyDataSetChanged();
        epgList.getAdapter().notifyDataSetChanged();
        // Programs present: the panel widens to full width, the channel lists unlock, the row is
        // selected and the lists fade in.
        if (programs.size() > 0) {
            scrollPending = true;
            active = true;
            animateToFullWidth();
            if (wideLayout) {
                host.overlayController.listPresenter.collapseChannelList();
            }
            host.overlayController.listPresenter.unlockLists();
            // The index is taken in the caller's list. It matches programs only because programs
            // was empty before the addAll.
            int selectedIndex = selected != null ? loaderPrograms.indexOf(selected) : 0;
            epgList.selectItem(selectedIndex, true);
            // Only a locally found current program, a PendingItem, also gets item focus.
            if (selected instanceof PendingItem) {
                epgList.setItemFocused(selectedIndex, true);
            }
            listener.onDataLoaded(true);
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            fadeAnimator = new SlideAnimator();
            epgWrapper.setVisibility(View.VISIBLE);
            epgListWrapper.setVisibility(View.VISIBLE);
            dayListWrapper.setVisibility(View.VISIBLE);
            // Alpha is set to 0 first, so the 300 ms fade that starts 200 ms later does not flash
            // the old contents.
            epgListWrapper.setAlpha(0.0f);
            dayListWrapper.setAlpha(0.0f);
            fadeAnimator.target(epgListWrapper, dayListWrapper)
                    .alpha(0.0f, 1.0f).duration(300).startDelay(200).start();
        } else {
            // No programs: the empty message fades in and a refresh is scheduled one second later.
            epgEmpty.setVisibility(View.VISIBLE);
            SlideAnimator.fadeIn(epgEmpty).alpha(0.0f, 1.0f)
                    .duration(300).start();
            scheduleRefresh();
            listener.onDataLoaded(false);
        }
    }

    public boolean isShown() {
        return visible;
    }

    /**
     * Acts only on a change. The spinner is made visible, then faded in or out over 300 ms; on
     * fade-out LoadingEndListener runs at the end.
     */
    public void setLoadingShown(boolean loadingShown) {
        if (this.loadingShown != loadingShown) {
            this.loadingShown = loadingShown;
            epgLoading.setVisibility(View.VISIBLE);
            if (loadingAnimator != null) {
                loadingAnimator.cancel();
            }
            loadingAnimator = new SlideAnimator();
            AnimatorBuilder builder = loadingAnimator.target(epgLoading);

            if (loadingShown) {
                builder.alpha(1.0F).duration(300L).start();
            } else {
                builder.alpha(0.0F).duration(300L).onEnd(new LoadingEndListener(this))
                        .start();
            }
        }
    }

    /**
     * Finds the program airing at PlayerContext.currentTime. Groups are added from that program's
     * group to the last one, and programs by following next links until null. When nothing is
     * airing, both lists stay untouched.
     */
    public final void collectPrograms(ArrayList loadedGroups,
                                      ArrayList loadedPrograms) {
        PendingItem current = host.playerContext.epgData.findCurrent(channelPrograms, PlayerContext.currentTime());
        if (current != null) {
            loadedGroups.addAll(channelPrograms.groups.subList(
                    channelPrograms.groups.indexOf(current.group),
                    channelPrograms.groups.size()
            ));
            while (current != null) {
                loadedPrograms.add(current);
                current = current.next;
            }
        }
    }

    public final void setupEpgList() {
        epgList.setChoiceMode(1);
        int rowHeight = (this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_epg_item_height)
                + this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_epg_item_vmargin) * 2);
        // Integer division rounds the list height down to whole rows; for example 1080 / 100 * 100
        // = 1000, or ten rows.
        this.epgList.getLayoutParams().height = host.playerContext.displayMetrics.heightPixels / rowHeight * rowHeight;
        this.epgList.setItemHeight(rowHeight);
        this.epgDecoration = new DrawableHelper.FocusStyle();
        this.epgDecoration.width = this.itemWidth;
        this.epgDecoration.height = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_epg_item_height);
        this.epgDecoration.shadowColor = ColorResolver.resolve(this.host.activity, R.color.widget_live_overlay_focus_shadow_color);
        this.epgDecoration.shadowRadius = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_focus_shadow_radius_size);
        this.epgDecoration.borderColor = ColorResolver.resolve(this.host.activity, R.color.widget_live_overlay_focus_border_color);
        this.epgDecoration.borderWidth = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_focus_border_size);
        this.epgDecoration.borderRadius = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_focus_border_radius_size);
        this.epgList.setLayoutManager(new LinearLayoutManager(this.host.activity));
        this.epgList.setAdapter(new EpgAdapter(this));
        this.epgList.addOnScrollListener(new EpgScrollListener(this));
        // The layout-change listener is added only on a touch screen, like the touch listeners in
        // the constructor.
        if (host.playerContext.settings.isTouchUi()) {
            this.epgList.addOnLayoutChangeListener(new EpgLayoutListener(this));
        }
        this.addHeaderDecoration();
    }

    /**
     * Configures the day list with the same focus shadow and border as the program list, using the
     * day item size.
     */
    public final void setupDayList() {
        this.dayFocusDecoration = new DrawableHelper.FocusStyle();
        this.dayFocusDecoration.width = this.dayItemWidth;
        this.dayFocusDecoration.height = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_day_item_height);
        this.dayFocusDecoration.shadowColor = ColorResolver.resolve(this.host.activity, R.color.widget_live_overlay_focus_shadow_color);
        this.dayFocusDecoration.shadowRadius = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_focus_shadow_radius_size);
        this.dayFocusDecoration.borderColor = ColorResolver.resolve(this.host.activity, R.color.widget_live_overlay_focus_border_color);
        this.dayFocusDecoration.borderWidth = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_focus_border_size);
        this.dayFocusDecoration.borderRadius = this.host.playerContext.resources.getDimensionPixelSize(R.dimen.widget_live_overlay_focus_border_radius_size);
        this.dayList.setLayoutManager(new LinearLayoutManager(this.host.activity));
        this.dayList.setAdapter(new DayAdapter(this));
        this.dayList.addOnScrollListener(new DayScrollListener(this));
    }

    /**
     * Slides the wrapper from its current width to totalWidth over 400 ms, replacing any running
     * slide.
     */
    public final void animateToFullWidth() {
        int width = this.epgWrapper.getWidth();
        int targetWidth = this.totalWidth;
        if (this.slideAnimator != null) {
            this.slideAnimator.cancel();
        }

        this.slideAnimator = new SlideAnimator();
        this.slideAnimator.interpolator(new LinearInterpolator())
                .target(this.epgWrapper).width(width, targetWidth)
                .duration(400L).start();
    }

    public boolean onKeyDown(int keyCode) {
        boolean handled = false;

        // While inactive, BACK and RIGHT are left alone and return false. Any other key closes the
        // guide, and only LEFT is reported as handled.
        if (!this.active) {
            if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                this.closeEpg();
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    handled = true;
                }
            }

            return handled;
        } else {
            // While active, up and down go to whichever list has focus and are always consumed.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (this.dayListFocused) {
                    this.dayList.handleKey(keyCode);
                } else {
                    this.epgList.handleKey(keyCode);
                }

                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (this.dayListFocused) {
                    this.dayList.handleKey(keyCode);
                } else {
                    this.epgList.handleKey(keyCode);
                }

                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (this.dayListFocused) {
                    this.setDayListFocused(false);
                } else {
                    this.closeEpg();
                }

                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !this.dayListFocused && this.days.size() > 0) {
                this.setDayListFocused(true);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * End of the hide slide: the wrapper goes away unless the guide was shown again meanwhile.
     */
    public static class HideEndListener implements OnEndListener {
        public final EpgOverlay overlay;

        public HideEndListener(EpgOverlay overlay) {
            this.overlay = overlay;
        }

        @Override
        public void onAnimationEnd() {
            if (!overlay.epgShown) {
                overlay.epgWrapper.setVisibility(View.GONE);
            }
        }
    }
}
