package unnamed;

/**
 * A new session shows the control panel with the channel's details.
 */
public class PresenterListener extends ItemListener {
    public final PlaybackControlPanel panel;

    public PresenterListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSessionChanged(BasePlayer session) {
        panel.updateChannelInfo();
        panel.show(true);
    }
}
