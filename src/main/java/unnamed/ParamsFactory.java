/*
 * Builds Kotlin IntProgression ranges from first, last and step. The marker constructor just
 * delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

public final class ParamsFactory {
    public ParamsFactory() {}

    public ParamsFactory(DefaultConstructorMarker marker) {
        this();
    }

    public final IntProgression create(int first, int last, int step) {
        return new IntProgression(first, last, step);
    }
}
