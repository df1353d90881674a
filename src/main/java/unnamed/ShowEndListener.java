package unnamed;

/**
 * End of a show animation of the guide or the control panel; nothing is left to do then.
 */
public class ShowEndListener implements OnEndListener {
    /**
     * Only stored; onAnimationEnd never reads it.
     */
    public final Object owner;

    public ShowEndListener(EpgOverlay owner) {
        this.owner = owner;
    }

    public ShowEndListener(PlaybackControlPanel owner) {
        this.owner = owner;
    }

    /**
     * A finished show animation needs no follow-up, so this stays empty.
     */
    @Override
    public void onAnimationEnd() {
    }
}
