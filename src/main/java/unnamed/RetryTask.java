package unnamed;

/**
 * The recheck armed by setPlayState: starts the current session again in its state.
 */
public class RetryTask implements Runnable {
    public final LivePlayerPresenter presenter;

    public RetryTask(LivePlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Uses playState as it is when this runs, not as it was when armed.
        presenter.applyPlayState(presenter.playState);
    }
}
