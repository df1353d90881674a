package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The playback engine of a player screen: plays one stream address through the media player,
 * pauses, resumes and seeks it, and tells its listeners about preparing, starting, seeking and
 * completion. The store of watched positions is playerContext.player.
 */
public class HistoryStore {
    public BasePlayerActivity activity;
    public PlayerContext playerContext;
    public View playerView;
    public PlaylistLoader.Callback callback;
    public IMediaPlayer mediaPlayer;
    public String url;
    public boolean paused = false;
    public boolean released = false;
    public boolean prepared = false;
    public TextView pauseButton;
    public TextView p2pStatus;
    /**
     * Listeners are called in the order they were added.
     */
    public ArrayList<Listener> listeners = new ArrayList<Listener>();

    /** Player events; each defaults to nothing. */
    public static abstract class Listener {
        public void onPrepared() {}

        public void onStarted() {}

        public void onSeek(int millis) {}

        /** The stream's length is known, so a saved position can be resumed. */
        public void onSeekReady() {}

        public void onHideRequested() {}

        public void onCompletion() {}

        /** The stream could not be played. */
        public void onError() {}
    }

    public HistoryStore(BasePlayerActivity activity, PlayerContext playerContext, View playerView,
            PlaylistLoader.Callback callback) {
        this.activity = activity;
        this.playerContext = playerContext;
        this.playerView = playerView;
        this.callback = callback;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void bindPauseButton(View view) {
        pauseButton = (TextView) view;
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the paused flag, not on what the player reports.
                if (isPaused()) {
                    resume();
                } else {
                    pause();
                }
            }
        });
        updatePauseButton();
    }

    public void bindP2pStatus(View view) {
        p2pStatus = (TextView) view;
    }

    /** Plays a stream address from its start, replacing what was playing. */
    public void play(String streamUrl) {
        // The old player is released first, so two streams never play at once.
        releasePlayer();
        url = streamUrl;
        paused = false;
        released = false;
        prepared = false;
        // Marks this store as the one the shared player is working with.
        playerContext.player.active = this;
        updatePauseButton();
        if (p2pStatus != null) {
            p2pStatus.setText("");
        }

        // A new player for every address; mp is captured so each callback acts on its own player.
        final IMediaPlayer mp = new IjkMediaPlayer();
        mediaPlayer = mp;
        // Runs later, after prepareAsync has finished.
        mp.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer player) {
                prepared = true;
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPrepared();
                }
                // Paused before preparing: prepared but not started; resume() starts it then, as
                // prepared is set.
                if (!paused) {
                    mp.start();
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onStarted();
                    }
                }
                // A live stream reports length 0, so it never gets onSeekReady.
                if (getDuration() > 0) {
                    for (int i = 0; i < listeners.size(); i++) {
                        listeners.get(i).onSeekReady();
                    }
                }
            }
        });
        mp.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer player) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onCompletion();
                }
            }
        });
        mp.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer player, int what, int extra) {
                if (p2pStatus != null) {
                    p2pStatus.setText(playerContext.strings.getString("vodPlayError"));
                }
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onError();
                }
                // True marks the error handled, so the player does not also report completion.
                return true;
            }
        });
        mp.setDataSource(streamUrl);
        // Returns at once; preparing goes on in the background.
        mp.prepareAsync();
    }

    public String getUrl() {
        return url;
    }

    /** Drops the player and its callbacks still on their way, before a restart from scratch. */
    public void clearPending() {
        // Same as releasePlayer: the address and flags are kept.
        releasePlayer();
    }

    public void seekTo(int millis) {
        // Ignored with no player; listeners hear the seek at once, before it completes.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(millis);
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onSeek(millis);
            }
        }
    }

    /** The stream's length in ms; 0 while unknown or for a live stream. */
    public int getDuration() {
        // The long length is cast to int; int milliseconds reach about 24.8 days.
        return mediaPlayer == null ? 0 : (int) mediaPlayer.getDuration();
    }

    /** The share of the stream played, 0..1 (0 when the length is unknown). */
    public float getProgress() {
        int duration = getDuration();
        // 90,000 ms played of 3,600,000 ms gives 0.025.
        return duration > 0 ? (float) mediaPlayer.getCurrentPosition() / duration : 0;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        updatePauseButton();
    }

    public void resume() {
        paused = false;
        // Starts only once prepared; before that, onPrepared starts it because paused is false.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
        updatePauseButton();
    }

    /** Frees the player while the screen is away; restore() opens the same address again. */
    public void release() {
        // released is set only if a player existed, so restore() after that does nothing.
        if (mediaPlayer != null) {
            releasePlayer();
            released = true;
        }
    }

    public void restore() {
        // Plays the address again from its start, not from where it was.
        if (released && url != null) {
            play(url);
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            // Nulled after release, so a second call does nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void updatePauseButton() {
        if (pauseButton != null) {
            pauseButton.setActivated(paused);
            pauseButton.setText(paused ? R.string.icon_play : R.string.icon_pause);
        }
    }

    /** Live: plays the channel's source, unless it is playing already. */
    public void play(Channel channel, ChannelItem item) {
        // A null item does nothing; the same address keeps playing, while a new one or no player
        // starts it.
        if (item != null && (mediaPlayer == null || !item.url.equals(url))) {
            play(item.url);
        }
    }
}
