package unnamed;

import android.view.View;

/** Receives each animated value of a custom animation for the animated view. */
public interface AnimationUpdateListener {
    /**
     * value is the current value of the animator, whatever range the caller gave, not a 0..1
     * fraction.
     */
    void applyFraction(View view, float value);
}
