/*
 * Declares one callback, onDismissed, which takes no arguments and returns nothing.
 */
package unnamed;

public interface DialogHost {
    void onDismissed();
}
