package unnamed;

/**
 * Once the programme lines are laid out: the progress bar may grow to their width.
 */
public class MeasureListener implements Runnable {
    public final PlaybackControlPanel panel;

    public MeasureListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // Read once layout has run; before that getWidth() returns 0.
        panel.maxProgressWidth = panel.epgContainer.getWidth();
    }
}
