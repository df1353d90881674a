/*
 * Maps the finger's position to the seek bar's progress and shows the time it points at.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.brivetor.core.PlayerContext;

/** Dragging on a seek bar moves its position to the finger, like the D-pad keys do. */
public class SeekBarTouchListener implements View.OnTouchListener {
    public final TimeSeekBarWidget widget;
    public final PlayerContext playerContext;

    public SeekBarTouchListener(TimeSeekBarWidget widget, PlayerContext playerContext) {
        this.widget = widget;
        this.playerContext = playerContext;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            // Up is consumed so the gesture ends here; cancel and other actions return false.
            return action == MotionEvent.ACTION_UP;
        }
        // The fraction comes from the raw screen X. For example, 540 with fullWidth 1080 gives
        // 0.5. A right-aligned bar is mirrored, so 0.25 becomes 0.75.
        float rel = event.getRawX() / widget.fullWidth;
        // Called on every down and move, so the bar stays up while the finger drags.
        widget.scheduleHide(1000);
        widget.setProgress(widget.alignment == Alignment.Right ? 1.0f - rel : rel);
        widget.setCurrentTime(widget.timeProvider.getTime());
        return true;
    }
}
