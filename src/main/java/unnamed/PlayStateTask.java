package unnamed;

/**
 * Told by the player panel that a session started: a live request goes on to StartPlayTask, and
 * the next recheck is armed for the state the start was made in.
 */
public class PlayStateTask {
    public final LivePlayerPresenter presenter;
    public final PlayState state;

    public PlayStateTask(LivePlayerPresenter presenter, PlayState state) {
        this.presenter = presenter;
        this.state = state;
    }

    public void onStarted(LivePlayerPresenter.PlayRequest request) {
        // Time-shift and recording starts pass null, so only live requests go on to StartPlayTask.
        if (request != null) {
            presenter.startPlayTask(request);
        }
        // The recheck is armed after every start, live or not.
        presenter.setPlayState(state);
    }

    public void onError(PlayResult result) {
        presenter.onPlayResult(result);
    }
}
