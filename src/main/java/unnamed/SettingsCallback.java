/*
 * Connects the sign-in dialog to the stored account and to restarting the app flow.
 */
package unnamed;

/**
 * The sign-in dialog opened from the live screen: a new account is kept and the app flow starts
 * again with it.
 */
public class SettingsCallback implements SettingsDialog.Listener {
    public final LivePlayerPresenter presenter;

    public SettingsCallback(LivePlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isSaveEnabled() {
        // Always true, so OK is enabled from the start.
        return true;
    }

    @Override
    public void onSave(String server, String username, String password, DataResult result) {
        Session session = presenter.playerContext.session;
        session.setServer(server);
        session.setUsername(username);
        session.setPassword(password);
        // The credentials are stored and the login's catalogue is built before the restart, so the
        // restarted flow finds them.
        session.saveResult(result);
        presenter.playerContext.restart(presenter.activity);
    }

    @Override
    public String getPassword() {
        return presenter.playerContext.session.getPassword();
    }

    @Override
    public String getUsername() {
        return presenter.playerContext.session.getUsername();
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * Cancelling does nothing here, so the current session keeps playing.
     */
    @Override
    public void onDismissed(boolean didAction) {
    }
}
