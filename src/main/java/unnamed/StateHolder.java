/*
 * Immutable pair of a page state and a view state, exposed through getters, plus a shared
 * EmptyState constant built with a null argument.
 */
package unnamed;

public final class StateHolder {
    public final PageState primary;
    public final ViewState secondary;
    public static final EmptyState EMPTY_STATE = new EmptyState(null);

    public final PageState getPrimary() {
        return this.primary;
    }

    public final ViewState getSecondary() {
        return this.secondary;
    }


    public StateHolder(PageState primary, ViewState secondary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
    }

}
