/*
 * An enum with a single constant, TopBotttom, and no fields or methods.
 */
package unnamed;

public enum EllipsizeMode {
    TopBotttom
}
