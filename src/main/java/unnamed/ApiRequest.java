package unnamed;

/** A request in flight: the callback that gets its parsed result (see JsonLoadTask). */
public abstract class ApiRequest {
    /**
     * The only state a request carries is where its parsed result goes.
     */
    public DialogManager.RetryCallback callback;
}
