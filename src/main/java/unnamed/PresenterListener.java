package unnamed;

import com.brivetor.core.PlayerContext;

/**
 * A new session shows the control panel with the channel's details; a live channel's guide is
 * loaded for the programme line, which is shown again once it is there.
 */
public class PresenterListener extends ItemListener implements Runnable {
    public final PlaybackControlPanel panel;

    public PresenterListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSessionChanged(BasePlayer session) {
        panel.updateChannelInfo();
        panel.show(true);
        if (panel.presenter.playMode == LivePlayerPresenter.PlayMode.Live) {
            // Only a live session loads a guide. This listener is the callback's onLoaded, so
            // run() redraws the programme line afterwards.
            panel.presenter.playerContext.programLoader.load(panel.presenter.currentChannel.id, new ProgramLoadCallback(this));
        }
    }

    @Override
    public void run() {
        // Checked again because the mode may have changed before the guide arrived.
        if (panel.presenter.playMode == LivePlayerPresenter.PlayMode.Live) {
            panel.updateEpg(PlayerContext.currentTime());
        }
    }
}
