/*
 * Runs when the play-error message box is answered: whatever the button, it clears the presenter's
 * reference to the box, and only error code 1007 leads to requestReauth.
 */
package unnamed;

/**
 * The confirmed play error: code 1007 then asks for a new sign-in.
 */
public class ErrorDialogCallback extends MessageBoxDialog.Listener {
    public final LivePlayerPresenter presenter;
    public final PlayResult result;

    public ErrorDialogCallback(LivePlayerPresenter presenter, PlayResult result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public void onButton(MessageBoxDialog dialog, MessageBoxDialog.ButtonChoice choice) {
        presenter.messageBox = null;
        if (result.error.code == 1007) {
            presenter.requestReauth();
        }
    }
}
