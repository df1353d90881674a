/*
 * Toggles pause on the presenter's history store and sets the pause button to match.
 */
package unnamed;

import android.view.View;

import com.brivetor.yoloplayer.R;

/**
 * Pauses or resumes a recording.
 */
public class PauseClickListener implements View.OnClickListener {
    public final PlaybackControlPanel panel;

    public PauseClickListener(PlaybackControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        HistoryStore store = panel.presenter.historyStore;
        if (store.isPaused()) {
            store.resume();
        } else {
            store.pause();
        }
        // The state is read after the toggle: while paused, the button is activated and shows the
        // play icon.
        panel.pauseButton.setActivated(store.isPaused());
        panel.pauseButton.setText(store.isPaused() ? R.string.icon_play : R.string.icon_pause);
    }
}
