package unnamed;

/**
 * Keeps the control panel's pause button in step with the player.
 */
public class HistoryListener extends HistoryStore.Listener {
    public final PlaybackControlPanel panel;

    public HistoryListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStarted() {
        // The pause button is optional; on start it shows the pause icon, not activated.
        if (panel.pauseButton != null) {
            panel.pauseButton.setActivated(false);
            panel.pauseButton.setText(com.brivetor.yoloplayer.R.string.icon_pause);
        }
    }
}
