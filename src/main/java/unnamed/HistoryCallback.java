package unnamed;

/**
 * Player events of the live screen: a live stream that ends has frozen and is
 * started again.
 */
public class HistoryCallback extends HistoryStore.Listener {
    public final LivePlayerPresenter presenter;

    public HistoryCallback(LivePlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion() {
        presenter.historyStore.releasePlayer();
        presenter.onPlayerFrozen();
    }
}
