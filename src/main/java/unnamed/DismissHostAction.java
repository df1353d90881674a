/*
 * Forwards a dialog dismissal to the host it was built with by calling its onDismissed.
 */
package unnamed;

public final class DismissHostAction extends DialogAction
{
    public final DialogHost host;
    
    public DismissHostAction(final DialogHost host) {
        this.host = host;
    }
    
    @Override
    public void dismissDialog() {
        this.host.onDismissed();
    }
}
