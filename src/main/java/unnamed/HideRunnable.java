package unnamed;

/** Ends a seek bar's seek pause, so playback time updates show again. */
public class HideRunnable implements Runnable {
    public final TimeSeekBarWidget widget;

    public HideRunnable(TimeSeekBarWidget widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        // Only clears the flag; later time updates then show normally.
        widget.hideActive = false;
    }
}
