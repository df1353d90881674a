package unnamed;

import com.brivetor.activity.VodPlayerActivity;

/** Resumes the current item at its saved progress once its length is known, and shows the bar. */
public class DeferredSeekTask implements Runnable {
    public final VodPlayerActivity activity;

    public DeferredSeekTask(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlaybackState state = activity.playbackState;
        float progress = activity.playerContext.player.progressOf(state.currentItem);
        // The saved share times the length gives ms: 0.25 of 3,600,000 ms seeks to 900,000 ms.
        state.history.seekTo((int) (progress * state.history.getDuration()));
        state.controlBar.show(true);
    }
}
