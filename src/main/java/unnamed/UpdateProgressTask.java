/*
 * A task that reposts itself each second. It shows the panel's seek bar only in Record play mode,
 * and then feeds the bar the duration, the played fraction and the position in seconds.
 */
package unnamed;

/**
 * Once a second while the panel shows: the seek bar of a recording follows the player.
 */
public class UpdateProgressTask implements Runnable {
    public final PlaybackControlPanel panel;

    public UpdateProgressTask(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        LivePlayerPresenter presenter = panel.presenter;
        boolean record = presenter.playMode == LivePlayerPresenter.PlayMode.Record;
        panel.seekBarController.setVisible(record);
        if (record) {
            // durationMinutes times 60000 gives milliseconds. For example, 90 minutes gives
            // 5,400,000 ms, and a position of 2,700,000 ms then gives progress 0.5 and time 2700
            // s.
            long duration = presenter.currentCategory.durationMinutes * 60000L;
            // With no media player the position counts as 0.
            long position = presenter.historyStore.mediaPlayer == null ? 0 : presenter.historyStore.mediaPlayer.getCurrentPosition();
            panel.seekBarController.setDuration(duration);
            panel.seekBarController.setProgress((float) position / duration);
            panel.seekBarController.onTimeChanged(position / 1000);
        }
        // Reposts itself whatever the mode, so the loop goes on until something removes it from
        // the root view's queue.
        presenter.playerContext.rootView.postDelayed(this, 1000L);
    }
}
