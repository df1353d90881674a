package unnamed;

/**
 * The seek bar's time: seconds into the recording at the bar's position.
 */
public class PlaybackTimeProvider extends TimeProvider {
    public final PlaybackControlPanel panel;

    public PlaybackTimeProvider(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public long getTime() {
        // getProgress() is a fraction and duration is in ms, so 0.5 × 90000 / 1000 gives 45
        // seconds, truncated.
        return (long) (panel.seekBarController.getProgress() * panel.seekBarController.duration / 1000);
    }
}
