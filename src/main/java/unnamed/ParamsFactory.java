package unnamed;

public final class ParamsFactory {
    public ParamsFactory() {}

    public ParamsFactory(BuilderArg marker) {
        this();
    }

    /**
     * Passes its three ints straight through in the same order.
     */
    public final LayoutParamsHolder create(int i, int i2, int i3) {
        return new LayoutParamsHolder(i, i2, i3);
    }
}
