/*
 * Holds the listener that decides whether back or a tap outside can close this dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Shown over the sign-in dialog when the account is signed in on another device: "Sign in here"
 * repeats that sign-in with force, which signs the other device out.
 */
public class RetryDialog extends PlayTaskBase {
    public RetryDialog.Listener listener;

    public void setListener(RetryDialog.Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a listener the dialog can be cancelled. SettingsDialog shows it without one.
        setCancelable(this.listener == null || this.listener.isCancelable());
        return new AlertDialog.Builder(this.activity)
                .setMessage(this.activity.getString("signinElsewhere"))
                .setPositiveButton(this.activity.getString("signinForce"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The sign-in dialog is found by its class-name tag, the same tag
                        // SettingsDialog.show checks. If it is already gone, the button does
                        // nothing.
                        SettingsDialog signin = (SettingsDialog) RetryDialog.this.activity.getSupportFragmentManager()
                                .findFragmentByTag(SettingsDialog.class.getName());
                        if (signin != null) {
                            // A forced sign-in reads the fields still in that dialog, so the same
                            // server and account are used.
                            signin.signIn(true);
                        }
                    }
                })
                .setNegativeButton(this.activity.getString("signinCancel"), null)
                .create();
    }

    public interface Listener {
        boolean isCancelable();
    }
}
