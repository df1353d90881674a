package unnamed;

/**
 * Dialog action whose dismissal is forwarded to the host it was built with.
 */
public final class DismissHostAction extends DialogAction
{
    public final DialogHost result;
    
    public DismissHostAction(final DialogHost result) {
        this.result = result;
    }
    
    @Override
    public void dismissDialog() {
        this.result.onDismissed();
    }
}
