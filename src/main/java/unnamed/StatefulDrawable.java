/*
 * Declares access to a drawable's state array, handling of state changes, and jumping to the
 * current state.
 */
package unnamed;

public interface StatefulDrawable {
    int[] getState();

    boolean onStateChange(int[] state);

    void jumpToCurrentState();
}
