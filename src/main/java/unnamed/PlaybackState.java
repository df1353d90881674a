package unnamed;

import android.view.View;

import com.brivetor.core.PlayerContext;

/** The VOD player's model: the playlist and item playing, the engine and the on-screen parts. */
public class PlaybackState {
    public PlayerContext context;
    public BasePlayerActivity activity;
    public View playerView;
    public HistoryStore history;
    public ControlBar controlBar;
    public OsdGestureController gestures;
    public ControlsPanelBase panel;
    public VodPlaylist playlist;
    public VodItem currentItem;
    public boolean dpadMode;
    public ReadyListener readyListener;

    public static abstract class ReadyListener {
        /** A new item is being opened. */
        public abstract void onReady();
    }

    /** The item that load() opened before the listener was set is announced to it now. */
    public void setOnReadyListener(ReadyListener listener) {
        readyListener = listener;
        if (currentItem != null) {
            listener.onReady();
        }
    }

    /** Starts playing currentItem (the playlist's first item when none is chosen). */
    public void load() {
        // Read again on every load, so the mode follows the current UI type.
        dpadMode = !context.player.isTouchUi();
        // An empty or missing playlist with no chosen item leaves nothing playing.
        if (currentItem == null && playlist != null && !playlist.items.isEmpty()) {
            currentItem = playlist.items.get(0);
        }
        if (currentItem != null) {
            playItem(currentItem, true);
        }
    }

    /** Plays item from its start; announce tells the ready listener, which shows the bar. */
    public void playItem(VodItem item, boolean announce) {
        currentItem = item;
        // The bar is reset before the new address starts playing.
        controlBar.reset();
        history.play(item.url);
        // playItem(item, false) switches items silently; load always announces.
        if (announce && readyListener != null) {
            readyListener.onReady();
        }
    }

    public void setSaved(VodPlaylist playlist, boolean saved) {
        context.player.setSaved(playlist, saved);
    }

    public void release() {
        context.player.stop();
    }

    public void restore() {
        context.player.resume();
    }
}
