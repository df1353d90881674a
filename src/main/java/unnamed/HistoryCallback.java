package unnamed;

/**
 * Player events of the live screen: a live stream that ends or fails has frozen and is
 * started again; once it plays again the recheck returns to its normal interval.
 */
public class HistoryCallback extends HistoryStore.Listener {
    public final LivePlayerPresenter presenter;

    public HistoryCallback(LivePlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion() {
        // Released before the frozen handling, so the restart begins with no player left.
        presenter.historyStore.releasePlayer();
        presenter.onPlayerFrozen();
    }

    @Override
    public void onError() {
        // A failed stream is handled exactly like one that ended.
        onCompletion();
    }

    @Override
    public void onStarted() {
        // Only a frozen state returns to Normal; other states are left alone.
        if (presenter.playState == PlayState.PlayerFrozen) {
            presenter.setPlayState(PlayState.Normal);
        }
    }
}
