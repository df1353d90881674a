package unnamed;

/**
 * Result of the new sign-in: keeps it and plays on, or goes back to the welcome screen.
 */
public class ReauthCallback implements DialogManager.RetryCallback {
    public final LivePlayerPresenter presenter;

    public ReauthCallback(LivePlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(boolean success, PlayResult result, ErrorInfo err, Throwable ex) {
        if (success) {
            // The new login is saved before replaying, so applyPlayState sees it.
            presenter.playerContext.session.saveResult(result.data);
            presenter.applyPlayState(presenter.playState);
        } else {
            // Any failure, whatever its cause, restarts the app flow.
            presenter.playerContext.restart(presenter.activity);
        }
    }
}
