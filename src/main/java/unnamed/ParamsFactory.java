package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

public final class ParamsFactory {
    public ParamsFactory() {}

    public ParamsFactory(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Passes its three ints straight through in the same order.
     */
    public final IntProgression create(int i, int i2, int i3) {
        return new IntProgression(i, i2, i3);
    }
}
