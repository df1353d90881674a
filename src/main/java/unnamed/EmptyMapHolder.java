/*
 * Provides a public no-argument constructor; the class keeps no fields.
 */
package unnamed;

import java.util.HashMap;

public class EmptyMapHolder {
    public EmptyMapHolder() {
        new HashMap<>();
    }
}
