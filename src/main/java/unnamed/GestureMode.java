package unnamed;

/** What a vertical drag on the player currently adjusts. */
public enum GestureMode {
    /**
     * A vertical drag changes neither volume nor brightness.
     */
    None,
    Volume,
    Brightness
}
