/*
 * Two states, Normal and PlayerFrozen, with no fields or methods.
 */
package unnamed;

public enum PlayState {
    Normal,
    PlayerFrozen
}
