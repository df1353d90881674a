/*
 * A Runnable that hides the playback control panel when run.
 */
package unnamed;

public class HideControlsTask implements Runnable {
    public final PlaybackControlPanel panel;

    public HideControlsTask(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.hide();
    }
}
