package unnamed;

/**
 * An action run when a dialog is dismissed.
 */
public abstract class DialogAction {
    /**
     * Subclasses put their dismissal work here; nothing is returned.
     */
    public abstract void dismissDialog();
}
