package unnamed;

/**
 * First tick after a session change: starts the session in the player panel.
 */
public class ProgressTickerTask implements Runnable {
    public final LivePlayerPresenter presenter;

    public ProgressTickerTask(LivePlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Applies the state stored at run time, not a new one.
        presenter.applyPlayState(presenter.playState);
    }
}
