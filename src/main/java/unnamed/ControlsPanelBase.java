package unnamed;

/**
 * Base of the side panels over a player (VOD MenuBarController, live PlayerControlsPanel): whether
 * the panel is showing and whether the screen is locked by it. While locked the panel holds the
 * screen, so locking shows it and unlocking releases it; subclasses apply the state to their views
 * in updateViews().
 */
public abstract class ControlsPanelBase {
    public boolean showing = false;
    public boolean locked = false;
    public Listener listener;

    public static abstract class Listener {
        public abstract void onPanelToggled(boolean visible);

        public abstract void onPanelLocked(boolean locked);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isVisible() {
        // Visible means showing, and locking sets showing as well.
        return isShowing();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Does nothing when the value is unchanged.
     */
    public void setLocked(boolean value) {
        if (locked != value) {
            locked = value;
            // Locking shows the panel and unlocking hides it; only onPanelLocked fires, not
            // onPanelToggled.
            showing = value;
            updateViews();
            if (listener != null) {
                listener.onPanelLocked(value);
            }
        }
    }

    public void show() {
        // Repeated calls do nothing, so listeners hear only real changes.
        if (!showing) {
            showing = true;
            updateViews();
            if (listener != null) {
                listener.onPanelToggled(true);
            }
        }
    }

    public void hide() {
        if (showing) {
            showing = false;
            updateViews();
            if (listener != null) {
                listener.onPanelToggled(false);
            }
        }
    }

    /** Shows or hides the panel's views after showing or locked changed. */
    public abstract void updateViews();
}
