package unnamed;

/**
 * Starts a live request: remembers the channel and hands its source to the player.
 */
public class StartPlayTask {
    public LivePlayerPresenter presenter;
    public LivePlayerPresenter.PlayRequest request;

    public void execute(BasePlayerActivity activity) {
        // presenter and request must be set before execute.
        presenter.onPlayRequest(request);
    }
}
