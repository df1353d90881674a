/*
 * Drives the player's on-screen control panel. The constructor finds the panel's views, registers
 * listeners on the presenter, history store, seek bar and EPG layout, and sets up either a touch
 * layout with a pause button or a remote-control layout without one. updateChannelInfo fills in
 * the channel number, name and logo, then either live EPG rows through updateEpg or the current
 * category's rows, depending on play mode. show and hide fade and slide the panel with a
 * SlideAnimator and notify each VisibilityListener. Three Runnables are posted on the shared root
 * view, and both show and hide remove them before doing anything else.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivetor.base.FrameLayout;
import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import java.util.ArrayList;
import java.util.Date;

public class PlaybackControlPanel {
    public LivePlayerPresenter presenter;
    public FrameLayout controlPanel;

    public TextView p2pStat;
    public ImageView logo;
    public TextView mediaType;
    public TextView keyCode;
    public TextView channelName;

    public TextView epgTime1;
    public TextView epgText1;
    public TextView epgTime2;
    public TextView epgText2;
    public TextView epgProgress;

    public TextView pauseButton;
    public View epgContainer;
    public View settingButton;
    public TimeSeekBarWidget seekBarController;
    public LoadingIndicator loadingIndicator;
    public PanelAttachment panelAttachment;

    /**
     * Logical visibility. It flips as soon as show or hide starts, before the animation ends, and
     * listeners receive this value.
     */
    public boolean visible = false;
    /**
     * Listeners are called in the order they were added. A listener added twice is called twice.
     */
    public ArrayList<VisibilityListener> listeners = new ArrayList<VisibilityListener>();
    /**
     * Posted 5 seconds after show(true). Every show and every hide removes it first, so at most
     * one countdown is pending.
     */
    public Runnable hideControlsRunnable = new HideControlsTask(this);
    public Runnable epgRunnable = new EpgHideTask(this);
    public Runnable updateProgressRunnable = new UpdateProgressTask(this);

    public SlideAnimator animator;

    /**
     * Upper limit on the width of the EPG progress bar in updateEpg. A title wider than this is
     * clamped to it.
     */
    public int maxProgressWidth;
    /**
     * Taken from the layout params rather than from a measured size. hide slides the panel down by
     * a third of this value.
     */
    public int panelHeight;

    public long animateDuration;
    public long lastActivityTime;

    /**
     * Needs the presenter's playerContext, currentChannel source and historyStore to be ready,
     * because they are used here right away.
     */
    public PlaybackControlPanel(LivePlayerPresenter parent, View root) {
        presenter = parent;
        pauseButton = (TextView)root.findViewById(R.id.btn_pause);
        controlPanel = (FrameLayout)root.findViewById(R.id.controlpanel);

        panelHeight = controlPanel.getLayoutParams().height;
        epgContainer = controlPanel.findViewById(R.id.epg_container);

        loadingIndicator = new LoadingIndicator(presenter.playerContext, controlPanel.findViewById(R.id.loading));
        seekBarController = new TimeSeekBarWidget(presenter.playerContext, controlPanel.findViewById(R.id.seekbar));

        mediaType = (TextView)controlPanel.findViewById(R.id.mediatype);
        p2pStat = (TextView)controlPanel.findViewById(R.id.p2pstat2);

        settingButton = controlPanel.findViewById(R.id.setting);
        logo = (ImageView)controlPanel.findViewById(R.id.logo);
        keyCode = (TextView)controlPanel.findViewById(R.id.keycode);
        channelName = (TextView)controlPanel.findViewById(R.id.name);

        epgTime1 = (TextView)controlPanel.findViewById(R.id.epgtime1);
        epgTime2 = (TextView)controlPanel.findViewById(R.id.epgtime2);
        epgText1 = (TextView)controlPanel.findViewById(R.id.epgtext1);
        epgText2 = (TextView)controlPanel.findViewById(R.id.epgtext2);
        epgProgress = (TextView)controlPanel.findViewById(R.id.epgtext1_progress);
        // Runs MeasureListener on each layout of the EPG container.
        LocaleConstants.addLayoutListener(epgContainer, new MeasureListener(this));

        seekBarController.setTimeProvider(new PlaybackTimeProvider(this));
        presenter.addListener(new PresenterListener(this));
        presenter.historyStore.addListener(new HistoryListener(this));

        // In the remote-control branch the pause button is removed from its parent and set to
        // null. Every later use of pauseButton therefore checks for null first.
        if (presenter.playerContext.settings.isTouchUi()) {
            keyCode.setVisibility(View.GONE);
            pauseButton.setVisibility(View.VISIBLE);
            pauseButton.setOnTouchListener(new PauseTouchListener(this));
            pauseButton.setOnClickListener(new PauseClickListener(this));
            controlPanel.setOnDispatchTouchEventListener(new DispatchTouchListener(this));
        } else {
            settingButton.setVisibility(View.VISIBLE);
            ((ViewGroup)pauseButton.getParent()).removeView(pauseButton);
            pauseButton = null;
        }
    }

    /**
     * Looks up the current channel's programme at the given date. It fills the current and next
     * rows and stretches epgProgress in proportion to how much of the programme has elapsed.
     */
    public void updateEpg(Date date) {
        DayEntry current = presenter.playerContext.epgData.getProgram(presenter.currentChannel.id, date);
        if (current != null) {
            epgTime1.setText(current.timeText);
            epgText1.setText(current.title);
            epgProgress.setText(current.title);

            int maxWidth = current.textWidth;
            // A textWidth of 0 means the title has not been measured yet. The width is measured
            // once and stored on the entry, so later updates skip measuring.
            if (maxWidth == 0) {
                maxWidth = LocaleConstants.measureWidth(epgProgress);
                current.textWidth = maxWidth;
            }

            if (maxWidth > maxProgressWidth) {
                maxWidth = maxProgressWidth;
            }

            // Example: a 30-minute programme with 12 minutes elapsed and maxWidth 300 gives 720000
            // / 1800000 = 0.4, so the bar is 120 px wide.
            float length = (float)(date.getTime() - current.startMillis);
            int progressWidth = (int)(maxWidth * (length / (current.durationMinutes * 60 * 1000)));

            // The params object is changed in place, so requestLayout is needed for the new width
            // to be applied.
            ViewGroup.LayoutParams layout = epgProgress.getLayoutParams();
            layout.width = progressWidth;
            epgProgress.requestLayout();

            DayEntry next = current.next;
            if (next != null) {
                epgTime2.setText(next.timeText);
                epgTime2.setVisibility(View.VISIBLE);
                epgText2.setText(next.title);
                epgText2.setVisibility(View.VISIBLE);
            } else {
                epgTime2.setText("");
                epgTime2.setVisibility(View.GONE);
                epgText2.setText("");
                epgText2.setVisibility(View.GONE);
            }
        } else {
            // With no programme, the rows are cleared and the "epgEmpty" string is shown. The bar
            // is collapsed to 0 through both its layout params and setWidth.
            epgTime1.setText("");
            epgText1.setText(presenter.playerContext.strings.getString("epgEmpty"));
            epgProgress.setText("");
            epgProgress.getLayoutParams().width = 0;
            epgProgress.setWidth(0);

            epgTime2.setText("");
            epgTime2.setVisibility(View.GONE);

            epgText2.setText("");
            epgText2.setVisibility(View.GONE);
        }
    }

    /**
     * When the seek bar is visible it gets the key first. If it uses the key, the panel is shown
     * without an auto-hide, so it stays up while the key is held. The back key hides the panel and
     * is consumed. Any other key returns false.
     */
    public boolean handleKeyDown(int key) {
        boolean handled = false;
        if (seekBarController.isVisible() && seekBarController.handleDpadKey(key)) {
            show(false);
            return true;
        }

        switch (key) {
            // back key
            case KeyEvent.KEYCODE_BACK: {
                hide();
                handled = true;
                return handled;
            }
        }

        return handled;
    }

    public void updateChannelInfo() {
        Channel channel = presenter.currentChannel;
        // Pads to three digits: channel 7 becomes "007", while 1234 stays "1234".
        keyCode.setText(String.format("%03d", channel.number));
        channelName.setText(channel.name);

        // If either the catalog's logo base or the channel's logo path is empty, the placeholder
        // logo is shown. Otherwise the URL is the base followed by the path.
        if (presenter.playerContext.session.catalog.logoBase.isEmpty()
                || channel.logoUrl.isEmpty()) {
            logo.setImageResource(R.drawable.icon_live_channel_logo_empty);
        } else {
            // A failure while loading the logo is logged, so the rest of the channel info still
            // updates.
            try {
                presenter.playerContext.imageLoader.load(new StringBuilder().append(presenter.playerContext.session.catalog.logoBase)
                        .append(channel.logoUrl).toString(), logo, presenter.playerContext.defaultLogo);
            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }
        }

        // The pause button is hidden first and shown again only in Record mode while the panel is
        // visible.
        if (pauseButton != null) {
            pauseButton.setVisibility(View.GONE);
        }

        if (presenter.playMode == LivePlayerPresenter.PlayMode.Live) {
            mediaType.setText("LIVE");
            updateEpg(PlayerContext.currentTime());
        } else if (presenter.playMode == LivePlayerPresenter.PlayMode.Record) {
            mediaType.setText("RECORD");

            // Record mode has no elapsed-time bar, so the bar is collapsed and the category's own
            // time and title fill the rows.
            ChannelCategory category = presenter.currentCategory;
            epgProgress.setText("");
            epgProgress.getLayoutParams().width = 0;
            epgProgress.setWidth(0);
            epgTime1.setText(category.timeText);
            epgText1.setText(category.title);

            if (category.next != null) {
                epgTime2.setText(category.next.timeText);
                epgTime2.setVisibility(View.VISIBLE);
                epgText2.setText(category.next.title);
                epgText2.setVisibility(View.VISIBLE);
            } else {
                epgTime2.setText("");
                epgTime2.setVisibility(View.GONE);
                epgText2.setText("");
                epgText2.setVisibility(View.GONE);
            }

            if (pauseButton != null && visible) {
                pauseButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears the stats text and all pending callbacks every time. It animates and notifies
     * listeners only if the panel was visible.
     */
    public void hide() {
        p2pStat.setText("");
        presenter.playerContext.rootView.removeCallbacks(epgRunnable);
        presenter.playerContext.rootView.removeCallbacks(updateProgressRunnable);
        presenter.playerContext.rootView.removeCallbacks(hideControlsRunnable);

        if (visible) {
            visible = false;

            if (animator != null) {
                animator.cancel();
            }

            controlPanel.setVisibility(View.VISIBLE);
            // The fade-out length scales with the current alpha. A fully shown panel takes 200 ms;
            // a panel caught halfway through showing at alpha 0.5 takes 100 ms, so the reversal
            // keeps the same speed.
            float alpha = controlPanel.getAlpha();

            animator = new SlideAnimator();
            long duration = (int)(alpha * 200);

            animator
                    .target(controlPanel)
                    .interpolator(new android.view.animation.LinearInterpolator())
                    .translationY(controlPanel.getTranslationY(), panelHeight / 3)
                    .alpha(alpha, 0f)
                    .duration(duration)
                    .withEndAction(new HideEpgEndListener(this));

            // In Record mode the pause button is made visible and faded out by the same animator
            // over the same duration.
            if (pauseButton != null && presenter.playMode == LivePlayerPresenter.PlayMode.Record) {
                pauseButton.setVisibility(View.VISIBLE);
                animator.target(pauseButton)
                        .interpolator(new android.view.animation.LinearInterpolator())
                        .alpha(alpha, 0f)
                        .withEndAction(new HideEpgPauseEndListener(this))
                        .duration(duration);
            }

            animator.start();

            // Listeners are told false as the animation starts, not when it ends.
            for (int i = 0, cnt = listeners.size(); i < cnt; ++i) {
                listeners.get(i).onVisibilityChanged(visible);
            }
        }
    }

    /**
     * Releasing a key while the seek bar is visible shows the panel again with hideLater true.
     * This restarts the 5-second countdown that handleKeyDown left off.
     */
    public boolean handleKeyUp(int key) {
        if (seekBarController.isVisible()) {
            show(true);
            return true;
        }

        return false;
    }

    public boolean isVisible() {
        return visible;
    }

    public void addListener(VisibilityListener listener) {
        listeners.add(listener);
    }

    /**
     * Callback for show/hide transitions. It is called only when the visible state actually
     * changes.
     */
    public static abstract class VisibilityListener {
        public abstract void onVisibilityChanged(boolean visible);
    }

    /**
     * Shows the panel. If hideLater is true it also schedules an automatic hide.
     */
    public void show(boolean hideLater) {
        // While the touch panel is locked, show does nothing at all, and no hide is scheduled
        // either.
        if (presenter.touchPanel == null || !presenter.touchPanel.isLocked()) {
            // Any pending hide is removed first. So show(false) cancels an auto-hide, and
            // show(true) restarts the 5-second countdown even if the panel is already showing.
            presenter.playerContext.rootView.removeCallbacks(hideControlsRunnable);
            if (hideLater) {
                presenter.playerContext.rootView.postDelayed(hideControlsRunnable, 5000L);
            }
            // The steps below run only on a hidden-to-shown change. Each Runnable is removed
            // before it runs directly, so an earlier post does not run a second time.
            if (!visible) {
                visible = true;
                presenter.playerContext.rootView.removeCallbacks(epgRunnable);
                p2pStat.setText("");
                epgRunnable.run();
                presenter.playerContext.rootView.removeCallbacks(updateProgressRunnable);
                updateProgressRunnable.run();

                if (animator != null) {
                    animator.cancel();
                }

                controlPanel.setVisibility(View.VISIBLE);
                float alpha = controlPanel.getAlpha();
                animator = new SlideAnimator();
                // This is the complement of hide's timing. At alpha 0 the fade-in takes 200 ms; at
                // alpha 0.25, left from a fade-out in progress, it takes 150 ms.
                long duration = 200 - (int)(alpha * 200);
                animator
                        .target(controlPanel)
                        .interpolator(new android.view.animation.LinearInterpolator())
                        .translationYWithEnd(new ShowEndListener(this), controlPanel.getTranslationY(), 0f)
                        .alpha(alpha, 1f)
                        .duration(duration);
                if (pauseButton != null && presenter.playMode == LivePlayerPresenter.PlayMode.Record) {
                    // The button reflects the history store's state. When paused it is activated
                    // and shows the play icon; otherwise it shows the pause icon.
                    if (presenter.historyStore.isPaused()) {
                        pauseButton.setActivated(true);
                        pauseButton.setText(R.string.icon_play);
                    } else {
                        pauseButton.setActivated(false);
                        pauseButton.setText(R.string.icon_pause);
                    }

                    pauseButton.setVisibility(View.VISIBLE);
                    animator.target(pauseButton)
                            .interpolator(new android.view.animation.LinearInterpolator())
                            .alpha(alpha, 1f)
                            .duration(duration);
                }
                animator.start();
                // Listeners receive true as the fade-in starts.
                for (int i = 0, cnt = listeners.size(); i < cnt; ++i) {
                    listeners.get(i).onVisibilityChanged(visible);
                }
            }
        }
    }
}
