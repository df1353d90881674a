package unnamed;

import com.brivetor.core.PlayerContext;

/**
 * While the panel shows a live channel, its programme line follows the clock.
 */
public class EpgHideTask implements Runnable {
    public final PlaybackControlPanel panel;

    public EpgHideTask(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        if (panel.presenter.currentChannel != null && panel.presenter.playMode == LivePlayerPresenter.PlayMode.Live) {
            panel.updateEpg(PlayerContext.currentTime());
        }
        // Reposts itself every 30 s in every mode, so it runs until removed from the root view's
        // queue.
        panel.presenter.playerContext.rootView.postDelayed(this, 30000L);
    }
}
