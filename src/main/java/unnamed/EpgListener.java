package unnamed;

/**
 * Listener of the programme guide overlay.
 */
public abstract class EpgListener {
    public abstract void onEpgHidden();

    public abstract void onLoading();

    /**
     * hasData says whether the load brought anything to show.
     */
    public abstract void onDataLoaded(boolean hasData);
}
