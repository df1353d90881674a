/*
 * Sets up the live screen by building a LivePlayerPresenter and filling in its collaborators:
 * toast, history store, touch controls when enabled, overlay controller and control panel. Only
 * then does initGroups load the groups. Without a catalog the screen restarts the app flow and
 * leaves presenter null, so the lifecycle and key methods all check for that. Resume and pause are
 * paired: resume starts the presenter and registers the connectivity receiver, and pause stops
 * playback and unregisters it. With the overlay collapsed, keys go first to the control panel and
 * then to zapping and shortcuts.
 */
package com.brivetor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.brivetor.control.ToastGroupView;
import com.brivetor.yoloplayer.R;

import unnamed.ArrowTipController;
import unnamed.BasePlayerActivity;
import unnamed.HistoryStore;
import unnamed.LivePlayerPanel;
import unnamed.LivePlayerPresenter;
import unnamed.OsdGestureController;
import unnamed.PlaybackControlPanel;
import unnamed.PlaybackPollRunnable;
import unnamed.PlayerControlsPanel;
import unnamed.ViewBinder;

/**
 * The live TV screen: plays the account's channels, with the channel overlay (genres, channels,
 * guide) and the control panel. Up/down zap, OK opens the overlay or plays its selection, MENU
 * toggles the favourite in the overlay.
 */
public class LiveActivity extends BasePlayerActivity {
    public LivePlayerPresenter presenter;

    /** Network changes while the screen plays: the poll handles a device gone offline. */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast posts a new poll for the current presenter onto the main-thread
            // handler.
            playerContext.handler.post(new PlaybackPollRunnable(presenter));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinder.inflate(this, R.layout.activity_live);
        // With no catalog there is nothing to list, so the screen restarts from welcome and
        // returns before presenter is built. onResume, onPause and the key methods depend on that
        // null presenter to do nothing.
        if (playerContext.session.catalog == null) {
            playerContext.restart(this);
            return;
        }
        // Set before any list is built, so focused rows take the live overlay colour.
        playerContext.focusColorRes = getColor(R.color.widget_live_overlay_focus_color);
        presenter = new LivePlayerPresenter();
        // The presenter's references are filled before the controllers below are constructed,
        // since those constructors receive the presenter.
        presenter.activity = this;
        presenter.playerContext = playerContext;
        presenter.toast = (ToastGroupView) findViewById(R.id.toast);
        presenter.historyStore = new HistoryStore(this, playerContext, findViewById(R.id.player), null);
        // The player panel shares the presenter's history store instead of creating its own.
        playerContext.playerPanel = new LivePlayerPanel(presenter.historyStore);
        if (playerContext.settings.isTouchUi()) {
            presenter.gestureController = new OsdGestureController(playerContext, this, findViewById(R.id.gesture));
            presenter.touchPanel = new PlayerControlsPanel(findViewById(R.id.touch_panel));
            // A tap on the video opens the channel list, as OK does.
            presenter.gestureController.addListener(new OsdGestureController.FadeListener() {
                @Override
                public void onTap() {
                    presenter.overlayController.expand();
                }

                @Override
                public void onFlingLeft() {
                }

                @Override
                public void onFlingRight() {
                }
            });
        }
        // The tap listener above reads presenter.overlayController only when a tap arrives, so
        // assigning the controller here, after the listener, still works.
        presenter.overlayController = new ArrowTipController(presenter, findViewById(R.id.overlay));
        presenter.controlPanel = new PlaybackControlPanel(presenter, findViewById(R.id.live_root));
        // Expanding the overlay hides the control panel; collapsing it leaves the panel hidden
        // until something shows it again.
        presenter.overlayController.addListener(new ArrowTipController.ExpandListener() {
            @Override
            public void onExpandChanged(boolean expanded) {
                if (expanded) {
                    presenter.controlPanel.hide();
                }
            }
        });
        // Runs last, after every controller the presenter uses has been assigned.
        presenter.initGroups();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onActivityResume();
            // Registration depends on the same presenter check as the unregister in onPause.
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            // Playback is stopped before super.onPause.
            presenter.stopPlayback();
            unregisterReceiver(networkReceiver);
        }
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no presenter (the restart case), keys go straight to the default handling.
        if (presenter != null && handleKey(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean handleKey(int keyCode) {
        ArrowTipController overlayController = presenter.overlayController;
        // An expanded overlay consumes OK and decides MENU and the other keys itself, so up and
        // down move within the overlay rather than zapping.
        if (overlayController.isExpanded()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                overlayController.clickSelectedItem();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                return overlayController.handleMenuKey();
            }
            return overlayController.onKeyDown(keyCode);
        }
        // With the overlay collapsed, the control panel gets the key first, and zapping runs only
        // if the panel declines it.
        if (presenter.controlPanel.handleKeyDown(keyCode)) {
            return true;
        }
        // Example: DPAD_UP with the overlay collapsed and the panel declining calls onChannelUp;
        // the same key with the overlay open goes to overlayController.onKeyDown instead.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_CHANNEL_UP:
                overlayController.onChannelUp();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                overlayController.onChannelDown();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                overlayController.expand();
                return true;
            case KeyEvent.KEYCODE_MENU:
                presenter.showSettingsDialog();
                return true;
            case KeyEvent.KEYCODE_INFO:
                presenter.controlPanel.show(true);
                return true;
        }
        // Unhandled keys such as BACK return false, so onKeyDown passes them to the default
        // handling.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up events reach only the control panel, and only once a presenter exists.
        if (presenter != null && presenter.controlPanel.handleKeyUp(keyCode)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
