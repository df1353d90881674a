package unnamed;

/** Called once an animation (or the chain step it was added to) has ended or was cancelled. */
public interface OnEndListener {
    /**
     * Runs on end and on cancel alike, so it must not assume completion.
     */
    void onAnimationEnd();
}
