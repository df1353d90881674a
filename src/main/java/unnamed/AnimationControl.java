package unnamed;

/** Starts and stops a drawable's running animation. */
public abstract class AnimationControl {
    /** The argument is an unused marker (subclasses pass null). */
    public AnimationControl(Object marker) {
    }

    public abstract void start();

    public abstract void stop();
}
