/*
 * Callback with one no-argument method that returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void invoke();
}
