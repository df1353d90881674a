/*
 * Plays a playlist of VOD items handed in through two static fields, which onCreate reads once and
 * then clears. onCreate builds a single PlaybackState that holds the history store, the control
 * bar and, on touch UIs only, a gesture controller and a menu-bar panel. Listeners on these
 * objects route taps, flings, seek events and item completion back into playItem and into showing
 * or hiding the control bar. Key handling gives a visible control bar first claim on each key,
 * then maps menu, dpad and back keys. Position is saved before every playItem call in this class
 * and in onPause, and playback is restored in onResume.
 */
package com.brivetor.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brivetor.yoloplayer.R;

import java.util.List;

import unnamed.ActivityBinding;
import unnamed.BasePlayerActivity;
import unnamed.ControlBar;
import unnamed.ControlsPanelBase;
import unnamed.DeferredSeekTask;
import unnamed.HistoryStore;
import unnamed.MenuBarController;
import unnamed.OsdGestureController;
import unnamed.PlaybackErrorHandler;
import unnamed.PlaybackState;
import unnamed.PlaylistLoader;
import unnamed.PlaylistPickerDialog;
import unnamed.RetryHandler;
import unnamed.UiVisibilityTask;
import unnamed.VodItem;
import unnamed.VodPlaylist;
import unnamed.ViewBinder;

// Player activity for VOD content; handles playback controls and key input.
public class VodPlayerActivity extends BasePlayerActivity {
    /**
     * Static handoff into the activity: it must be set before the activity is created, because
     * onCreate copies both fields into playbackState and then sets them back to null.
     */
    public static VodPlaylist pendingPlaylist;
    public static VodItem pendingItem;

    /**
     * Created in onCreate; every listener, key handler and lifecycle method below works through
     * this one instance.
     */
    public PlaybackState playbackState;
    public ActivityBinding binding;

    /**
     * Passed to the HistoryStore in onCreate; its onLoaded body is empty, so the entries it
     * receives are discarded.
     */
    public PlaylistLoader.Callback playlistCallback = new PlaylistLoader.Callback() {
        @Override
        public void onLoaded(List<PlaylistLoader.Entry> entries) {
            // Playlist updates are ignored here
        }
    };

    // Hides the controls after inactivity unless the control bar is visible or the panel is locked
    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            // A visible control bar or a locked panel keeps the system bars up, so a pending hide
            // does nothing in either state.
            if (playbackState.controlBar.isVisible() || playbackState.panel.isLocked()) {
                return;
            }
            hideSystemBars();
        }
    };

    // Restarts the auto-hide timer unless the user is interacting
    public void resetHideTimer() {
        if (isUserInteracting()) {
            return;
        }

        // Removing the pending task before posting keeps only one hide scheduled, so each call
        // moves the deadline to 3000 ms from now; a reset at 0 ms and another at 2000 ms hides at
        // 5000 ms.
        playerContext.rootView.removeCallbacks(hideControlsTask);
        playerContext.rootView.postDelayed(hideControlsTask, 3000);
    }

    // Opens the playlist picker
    public void showPlaylistPicker() {
        // With zero or one item there is nothing to choose between, so the picker is not opened.
        if (playbackState.playlist.items.size() <= 1) {
            return;
        }

        playbackState.controlBar.hide();

        PlaylistPickerDialog dialog = new PlaylistPickerDialog();
        dialog.setPlaylist(playbackState.playlist);

        dialog.setOnItemSelected(new PlaylistPickerDialog.Listener() {
            @Override
            public void onItemSelected(VodItem item) {
                // Picking nothing or the item already playing is ignored, so playback is not
                // restarted and the saved position is left as it is.
                if (item == null || item == playbackState.currentItem) {
                    return;
                }

                // The save must come before playItem, because savePlaybackPosition writes progress
                // against playbackState.currentItem, which is the old item only until the switch.
                savePlaybackPosition();
                playbackState.playItem(item, true);
                playbackState.controlBar.show(false);
            }
        });

        dialog.show(this);
    }

    // Shows the error dialog for the current item
    @Override
    public void showErrorDialog() {
        playbackState.controlBar.hide();

        PlaybackErrorHandler errorHandler = new PlaybackErrorHandler();
        errorHandler.setCallback(new PlaybackErrorHandler.Callback() {
            @Override
            public String getTitle() {
                // The dialog title is the playlist name and category joined by a single space.
                return playbackState.playlist.name + " " + playbackState.playlist.category;
            }

            @Override
            public boolean isSaved() {
                return playerContext.player.isSaved(playbackState.playlist);
            }

            @Override
            public void onSaveChanged(boolean save) {
                playbackState.setSaved(playbackState.playlist, save);
            }

            @Override
            public void onReport() {
                // The report carries the playlist, the current item and the URL from the history
                // store, with a RetryHandler wrapping this callback; the sending message is shown
                // straight after the call is made.
                playerContext.api.reportPlaybackError(playbackState.playlist,
                        playbackState.currentItem, playbackState.history.getUrl(),
                        new RetryHandler(this));

                playerContext.showMessage(playerContext.strings.getString("reportErrorSending"),
                        Toast.LENGTH_LONG);
            }

            @Override
            public void onRetry(int errorCode) {
                // A retry saves the position, clears the history store's pending state, then plays
                // the same item again with the true flag.
                savePlaybackPosition();
                playbackState.history.clearPending();
                playbackState.playItem(playbackState.currentItem, true);
            }

            @Override
            public void onSeek(int millis) {
                playbackState.history.seekTo(millis);
            }
        });

        errorHandler.show(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityBinding) ViewBinder.inflate(this, R.layout.activity_vodplayer);

        playbackState = new PlaybackState();
        playbackState.context = playerContext;
        playbackState.activity = this;
        playbackState.playerView = binding.playerView;
        // The history store is built on the player view and receives playlistCallback, so playlist
        // load results pass through the empty handler above.
        playbackState.history = new HistoryStore(this, playerContext, findViewById(R.id.player),
                playlistCallback);

        playbackState.history.bindPauseButton(findViewById(R.id.pause));
        playbackState.history.bindP2pStatus(findViewById(R.id.p2pstat));

        playbackState.controlBar = new ControlBar(playbackState, binding.root);

        // These three views are looked up before the branch because both branches use them, either
        // to build controllers or to remove the views from their parents.
        View gesture = findViewById(R.id.gesture);
        View left = binding.root.findViewById(R.id.left_menubar);
        View right = binding.root.findViewById(R.id.right_menubar);

        // Without a touch UI the gesture overlay and menu bars are removed
        if (playerContext.player.isTouchUi()) {
            playbackState.gestures = new OsdGestureController(playerContext, this, gesture);
            playbackState.panel = new MenuBarController(playbackState, left, right);
        } else {
            ((ViewGroup)gesture.getParent()).removeView(gesture);
            ((ViewGroup)left.getParent()).removeView(left);
            ((ViewGroup)right.getParent()).removeView(right);
        }

        // The playlist and item must be in place before load() runs, since they are the only input
        // this activity gives it.
        playbackState.playlist = pendingPlaylist;
        playbackState.currentItem = pendingItem;
        playbackState.load();

        pendingPlaylist = null;
        pendingItem = null;

        playbackState.history.addListener(new HistoryStore.Listener() {
            @Override
            public void onPrepared() {
                // Prepared and started events only refresh a bar that is already visible, so
                // playback events never open the bar on their own.
                if (playbackState.controlBar.isVisible()) {
                    playbackState.controlBar.show(true);
                }
            }

            @Override
            public void onStarted() {
                if (playbackState.controlBar.isVisible()) {
                    playbackState.controlBar.show(true);
                }
            }

            @Override
            public void onSeek(int millis) {
                playbackState.controlBar.show(false);
            }

            @Override
            public void onSeekReady() {
                // A deferred seek is posted only when the saved progress is strictly between 0 and
                // 1 and the duration is known; for example, 0.4 of a 600000 ms item posts
                // DeferredSeekTask, while 0 (not started) or 1 (finished) plays from where
                // playback begins.
                float progress = playerContext.player.progressOf(playbackState.currentItem);
                int duration = playbackState.history.getDuration();

                if (progress > 0 && progress < 1 && duration > 0) {
                    playerContext.rootView.post(new DeferredSeekTask(VodPlayerActivity.this));
                } else if (playbackState.controlBar.isVisible()) {
                    playbackState.controlBar.show(true);
                }
            }

            @Override
            public void onHideRequested() {
                playbackState.controlBar.show(false);
            }

            @Override
            public void onCompletion() {
                // At the end of an item playback advances to the next one, and the activity closes
                // after the last; the ended item's position is saved first, as finished.
                savePlaybackPosition();
                VodItem nextItem = playbackState.currentItem.next;

                if (nextItem != null) {
                    playbackState.playItem(nextItem, true);
                } else {
                    finish();
                }
            }
        });

        playbackState.setOnReadyListener(new PlaybackState.ReadyListener() {
            @Override
            public void onReady() {
                playbackState.controlBar.show(false);
            }
        });

        // Every listener in this branch uses panel or gestures, which exist only when isTouchUi() is
        // true.
        if (playerContext.player.isTouchUi()) {
            // System windows are fitted and the fullscreen layout applied only in the touch
            // branch; the dpad branch leaves the layout unchanged.
            binding.contentView.setFitsSystemWindows(true);
            applyFullscreenLayout();

            playbackState.panel.setListener(new ControlsPanelBase.Listener() {
                @Override
                public void onPanelToggled(boolean visible) {
                    // The hide timer is restarted only when the toggle reports not visible while
                    // the panel still reports showing.
                    if (!visible && playbackState.panel.isShowing()) {
                        resetHideTimer();
                    }
                }

                @Override
                public void onPanelLocked(boolean locked) {
                    // Locking the panel hides the bar and unlocking shows it; gestures are
                    // switched off for as long as the panel stays locked.
                    if (locked) {
                        playbackState.controlBar.hide();
                    } else {
                        playbackState.controlBar.show(true);
                    }

                    playbackState.gestures.setEnabled(!locked);
                }
            });

            playbackState.gestures.addListener(new OsdGestureController.FadeListener() {
                // Handles the open panel first, otherwise toggles the control bar
                @Override
                public void onTap() {
                    if (playbackState.panel.isShowing()) {
                        if (playbackState.panel.isLocked()) {
                            playbackState.panel.hide();
                            hideSystemBars();
                        } else {
                            playbackState.panel.setLocked(true);
                        }

                        return;
                    }

                    if (playbackState.controlBar.isVisible()) {
                        playbackState.controlBar.hide();
                        hideSystemBars();
                    } else {
                        playbackState.controlBar.show(true);
                    }
                }

                @Override
                public void onFlingLeft() {
                    // Flings pass false to playItem, while the picker, retry and completion paths
                    // pass true; each fling does nothing at the first or last item.
                    VodItem previous = playbackState.currentItem.previous;

                    if (previous != null) {
                        savePlaybackPosition();
                        playbackState.playItem(previous, false);
                    }
                }

                @Override
                public void onFlingRight() {
                    VodItem nextItem = playbackState.currentItem.next;

                    if (nextItem != null) {
                        savePlaybackPosition();
                        playbackState.playItem(nextItem, false);
                    }
                }
            });

            playbackState.controlBar.setListener(new ControlBar.Listener() {
                @Override
                public void onShowChanged(boolean visible) {
                    // The panel's lock state follows the bar: a shown bar unlocks it, and a hidden
                    // bar locks it if it is showing, otherwise hides it.
                    if (visible) {
                        applyFullscreenLayout();
                        playbackState.panel.setLocked(false);
                    } else {
                        resetHideTimer();

                        if (playbackState.panel.isShowing()) {
                            playbackState.panel.setLocked(true);
                        } else {
                            playbackState.panel.hide();
                        }
                    }
                }
            });

            decorView.setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(final int visibility) {
                            // Any system UI change cancels the pending auto-hide and hands the new
                            // visibility flags to a UiVisibilityTask posted 100 ms later.
                            playerContext.rootView.removeCallbacks(hideControlsTask);
                            playerContext.rootView.postDelayed(
                                    new UiVisibilityTask(VodPlayerActivity.this, visibility), 100);
                        }
                    });
        } else {
            // Without touch input the root view must be focusable so that dpad clicks reach the
            // click listener below.
            binding.root.setFocusable(true);

            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In dpad mode a click toggles pause: resuming shows the bar and returns,
                    // pausing falls through to the shared show(false) below. Outside dpad
                    // mode a visible bar is hidden and nothing else happens.
                    if (playbackState.dpadMode) {
                        if (playbackState.history.isPaused()) {
                            playbackState.history.resume();
                            playbackState.controlBar.show(true);
                            return;
                        } else {
                            playbackState.history.pause();
                        }
                    } else if (playbackState.controlBar.isVisible()) {
                        playbackState.controlBar.hide();
                        return;
                    }

                    playbackState.controlBar.show(false);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key always opens the error dialog, before the control bar gets a chance to
        // consume it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showErrorDialog();
            return true;
        }

        // handleKey is called only while the bar is visible, and a true result ends key handling
        // here.
        if (playbackState.controlBar.isVisible()
                && playbackState.controlBar.handleKey(keyCode)) {
            return true;
        }

        // Left and right reach this branch when the bar is hidden or did not consume them, and
        // they only show the bar.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            playbackState.controlBar.show(true);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the panel, then exits the player
            if (playbackState.panel != null && playbackState.panel.isShowing()) {
                if (playbackState.panel.isLocked()) {
                    playbackState.panel.hide();
                } else {
                    playbackState.panel.setLocked(true);
                }

                return true;
            }

            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Up and down open the picker, which itself returns early for playlists of one item or
            // fewer.
            showPlaylistPicker();
            return true;
        }

        // Keys not handled above fall through to the base activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up events follow the same rule as key-down: a visible bar that consumes the key ends
        // handling.
        if (playbackState.controlBar.isVisible()
                && playbackState.controlBar.handleKeyUp(keyCode)) {
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        // The position is read before release(), while the history store still holds the current
        // progress; release and restore in onResume form the pause and resume pair.
        savePlaybackPosition();
        playbackState.controlBar.hide();
        playbackState.release();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playbackState.restore();
    }

    public void savePlaybackPosition() {
        // Progress appears to be a fraction; a value of 0 or less is not written, so opening an
        // item and leaving at once keeps any earlier saved position.
        float progress = playbackState.history.getProgress();

        if (progress > 0) {
            playerContext.player.savePosition(playbackState.currentItem, progress);
        }
    }
}
