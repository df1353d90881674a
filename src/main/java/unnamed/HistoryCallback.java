package unnamed;

/**
 * Player events of the live screen: a live stream that ends has frozen.
 */
public class HistoryCallback extends HistoryStore.Listener {
    public final LivePlayerPresenter presenter;

    public HistoryCallback(LivePlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion() {
        presenter.onPlayerFrozen();
    }
}
