package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivetor.core.PlayerContext;

/**
 * playerContext.player: the user's playback store (saved playlists, watched progress per VOD
 * item), the touch-UI flag, and the playback engine now in use, which stop() and resume() pause
 * and reopen when a player screen leaves and comes back.
 */
public class PlayerStore {
    public final PlayerContext playerContext;
    public HistoryStore active;

    public PlayerStore(PlayerContext playerContext) {
        this.playerContext = playerContext;
    }

    public SharedPreferences preferences() {
        // Saved flags and progress share this one private file and are told apart by key prefix.
        return playerContext.context.getSharedPreferences("vod_history", Context.MODE_PRIVATE);
    }

    /** True on a touch UI (the static PlayerContext.touchUi flag). */
    public boolean isTouchUi() {
        return PlayerContext.touchUi != 0;
    }

    public boolean isSaved(VodPlaylist playlist) {
        // Keyed by playlist name, so two playlists with the same name share one flag.
        return preferences().getBoolean("saved." + playlist.name, false);
    }

    public void setSaved(VodPlaylist playlist, boolean saved) {
        preferences().edit().putBoolean("saved." + playlist.name, saved).apply();
    }

    /** The saved progress of an item, 0..1 (0 when never played). */
    public float progressOf(VodItem item) {
        // Keyed by item id; an item that was never saved reads as 0.
        return preferences().getFloat("progress." + item.id, 0);
    }

    public void savePosition(VodItem item, float progress) {
        // apply() writes in the background, so a read straight after already sees the new value.
        preferences().edit().putFloat("progress." + item.id, progress).apply();
    }

    /**
     * Does nothing while no engine is active; resume() likewise.
     */
    public void stop() {
        if (active != null) {
            active.release();
        }
    }

    public void resume() {
        if (active != null) {
            active.restore();
        }
    }
}
