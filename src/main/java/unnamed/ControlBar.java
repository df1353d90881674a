/*
 * Two handler runnables drive the bar. hideTask hides it after show(true), and updateTask
 * refreshes the seek bar every 500 ms while the bar is visible; hide removes both. Both the shown
 * time and the time provider derive time as progress * duration / 1000.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brivetor.yoloplayer.R;

/**
 * The VOD player's control bar: the item's title and the time seek bar. It hides 3 s after being
 * shown unless shown to stay; D-pad left/right move the seek bar and the release seeks there.
 * While the side panel is locked only the panel shows.
 */
public class ControlBar {
    public PlaybackState state;
    public View controlBar;
    public TextView title;
    public TimeSeekBarWidget seekBar;
    /**
     * Set only by show() and hide(). Both act only when this flag changes, so the listener and the
     * panel hear each transition once.
     */
    public boolean visible = false;
    public Listener listener;

    public static abstract class Listener {
        public abstract void onShowChanged(boolean visible);
    }

    /**
     * show(true) posts this 3 s ahead. Every show and hide removes it first, so only the latest
     * show's timer can fire.
     */
    public Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Reposts itself every 500 ms. It starts from show() when the bar becomes visible and stops
     * only when hide() removes it.
     */
    public Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            int duration = state.history.getDuration();
            seekBar.setDuration(duration);
            // While isHideScheduled() is true, which handleKeyUp treats as a pending D-pad move,
            // the seek bar keeps the user's position instead of following playback.
            if (!seekBar.isHideScheduled()) {
                seekBar.setProgress(state.history.getProgress());
            }
            // The shown time is progress * duration / 1000; e.g. a progress of 500 and a duration
            // of 120 give 60.
            seekBar.onTimeChanged((long) (state.history.getProgress() * duration / 1000));
            state.context.handler.postDelayed(this, 500);
        }
    };

    public ControlBar(PlaybackState state, View root) {
        this.state = state;
        controlBar = root.findViewById(R.id.controlbar);
        title = (TextView) controlBar.findViewById(R.id.title);
        seekBar = new TimeSeekBarWidget(state.context, controlBar.findViewById(R.id.seekbar));
        // The seek bar's own time uses the same formula on its current progress, so a moved thumb
        // shows its target time.
        seekBar.setTimeProvider(new TimeProvider() {
            @Override
            public long getTime() {
                return (long) (seekBar.getProgress() * ControlBar.this.state.history.getDuration() / 1000);
            }
        });
        controlBar.setVisibility(View.GONE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Shows the bar; with autoHide it hides again after 3 s. */
    public void show(boolean autoHide) {
        state.context.handler.removeCallbacks(hideTask);
        // A locked panel holds the screen, so the bar stays hidden and the panel is shown instead.
        // hideTask was already removed, so no timer hides anything afterwards.
        if (state.panel != null && state.panel.isLocked()) {
            state.panel.show();
            return;
        }
        // With autoHide false the bar stays up until hide() or a later show(true) posts the timer.
        if (autoHide) {
            state.context.handler.postDelayed(hideTask, 3000);
        }
        if (!visible) {
            visible = true;
            title.setText(state.currentItem == null ? "" : state.currentItem.title);
            controlBar.setVisibility(View.VISIBLE);
            seekBar.setVisible(true);
            // Any pending copy is removed before the direct run, so only one refresh chain runs.
            state.context.handler.removeCallbacks(updateTask);
            updateTask.run();
            // The panel's updateViews runs after each change in the bar's visibility.
            if (state.panel != null) {
                state.panel.updateViews();
            }
            if (listener != null) {
                listener.onShowChanged(true);
            }
        }
    }

    public void hide() {
        state.context.handler.removeCallbacks(hideTask);
        state.context.handler.removeCallbacks(updateTask);
        // Both runnables are stopped even when the bar is already hidden.
        if (visible) {
            visible = false;
            controlBar.setVisibility(View.GONE);
            if (state.panel != null) {
                state.panel.updateViews();
            }
            if (listener != null) {
                listener.onShowChanged(false);
            }
        }
    }

    /** A new item starts: the seek bar goes back to its start. */
    public void reset() {
        seekBar.reset();
        // currentItem must be non-null here, unlike in show(), which falls back to an empty title.
        title.setText(state.currentItem.title);
    }

    public boolean handleKey(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hide();
            return true;
        }
        // A D-pad key the seek bar handles keeps the bar up without the auto-hide timer until the
        // key is released.
        if (seekBar.handleDpadKey(keyCode)) {
            show(false);
            return true;
        }
        return false;
    }

    /** Releasing left/right after moving the seek bar seeks to it. */
    public boolean handleKeyUp(int keyCode) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                && seekBar.isHideScheduled()) {
            // The seek runs only on release of left or right, and only while isHideScheduled()
            // marks a move. The bar then shows again with the 3 s auto-hide.
            state.history.seekTo((int) (seekBar.getProgress() * state.history.getDuration()));
            show(true);
            return true;
        }
        return false;
    }
}
