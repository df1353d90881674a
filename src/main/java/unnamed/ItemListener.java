package unnamed;

/**
 * Listener of the live presenter: a new play session, a changed favourite.
 */
public abstract class ItemListener {
    /**
     * Both callbacks do nothing by default; subclasses override only what they need.
     */
    public void onSessionChanged(BasePlayer session) {
    }

    public void onFavoriteChanged(Channel channel, boolean favorite) {
    }
}
