package unnamed;

public final class EnumValueResolver {
    /**
     * Linear search over the constants; returns the first one whose value matches, or null if none
     * does.
     */
    public final ModeEnum fromValue(int value) {
        ModeEnum[] values = ModeEnum.values();
        int length = values.length;

        ModeEnum mode;
        for (int index = 0; index < length; index++) {
            mode = values[index];
            if (mode.getValue() == value) {
                return mode;
            }
        }

        mode = null;
        return mode;
    }

    public EnumValueResolver() {
    }

    /**
     * Only delegates to the no-argument constructor; the marker is ignored.
     */
    public EnumValueResolver(ConstructorMarker marker) {
        this();
    }
}
