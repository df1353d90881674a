package unnamed;

/** StateHolder's shared static companion; the constructor argument is an unused marker. */
public final class EmptyState {
    /**
     * Keeps nothing; the marker argument only selects this constructor.
     */
    public EmptyState(Object marker) {
    }
}
