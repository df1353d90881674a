/*
 * onCreateView fills the fields and wires the OK and Cancel buttons; OK calls signIn. A login
 * error with code 1003 opens RetryDialog, which calls signIn again with force.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brivetor.yoloplayer.DataBinderMapperImpl;
import com.brivetor.yoloplayer.R;

/**
 * The sign-in dialog: server, user name and password. OK signs in with them (an empty field is
 * refused) and hands the result to the listener; a failed sign-in shows the server's message and
 * keeps the dialog open.
 */
public class SettingsDialog extends PlayTaskBase {
    public SettingsDialog.Listener listener;
    public DialogSigninBinding binding;

    public SettingsDialog() {
        // No title style; the title comes from the layout.
        setStyle(STYLE_NO_TITLE, 0);
    }

    /** One sign-in dialog at a time: none is shown while another is. */
    @Override
    public void show(BasePlayerActivity activity) {
        if (activity.getSupportFragmentManager().findFragmentByTag(getClass().getName()) == null) {
            super.show(activity);
        }
    }

    public void setListener(SettingsDialog.Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_signin, container, false);
        // The binding is kept because signIn reads the fields from it later.
        this.binding = (DialogSigninBinding) new DataBinderMapperImpl().getDataBinder(null, view, R.layout.dialog_signin);
        this.binding.server.setText(this.activity.playerContext.session.getServer());
        // The listener is used here, so setListener must be called before the dialog is shown.
        this.binding.username.setText(this.listener.getUsername());
        this.binding.password.setText(this.listener.getPassword());
        this.binding.ok.setEnabled(this.listener.isSaveEnabled());
        this.binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsDialog.this.signIn(false);
            }
        });
        this.binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsDialog.this.dismissDialog();
                // This path and onCancel both report false, so the listener hears about every
                // close that did not save.
                SettingsDialog.this.listener.onDismissed(false);
            }
        });
        setCancelable(this.listener.isCancelable());
        return view;
    }

    /** Signs in with the fields; force signs the account out of any other device. */
    public void signIn(boolean force) {
        // Server and user name are trimmed; the password is taken as typed, so its spaces are
        // kept.
        final String server = this.binding.server.getText().toString().trim();
        final String username = this.binding.username.getText().toString().trim();
        final String password = this.binding.password.getText().toString();
        // An empty field stops the request before any call is made.
        if (server.isEmpty() || username.isEmpty() || password.isEmpty()) {
            this.activity.playerContext.showMessage(this.activity.getString("signinEmpty"), Toast.LENGTH_SHORT);
            return;
        }
        // OK is off while the request runs so a second tap cannot send a second login. It is
        // turned back on for every answer.
        this.binding.ok.setEnabled(false);
        this.activity.playerContext.api.login(server, username, password, force, new DialogManager.RetryCallback() {
            @Override
            public void onResult(boolean success, PlayResult result, ErrorInfo err, Throwable ex) {
                SettingsDialog.this.binding.ok.setEnabled(true);
                if (success) {
                    // The dialog is dismissed first, then the listener gets onSave and then
                    // onDismissed(true), in that order.
                    SettingsDialog.this.dismissDialog();
                    SettingsDialog.this.listener.onSave(server, username, password, result.data);
                    SettingsDialog.this.listener.onDismissed(true);
                    return;
                }
                // Without a server error (for example, a transport failure) a generic connect
                // message is shown instead.
                if (result == null || result.error == null) {
                    SettingsDialog.this.activity.playerContext.handleError(SettingsDialog.this.activity.getString("connectError"), Toast.LENGTH_LONG);
                    return;
                }
                if (result.error.code == 1003) {
                    // The force prompt opens over this dialog, which stays open with its fields,
                    // and the server's message is still shown below.
                    new RetryDialog().show(SettingsDialog.this.activity);
                }
                SettingsDialog.this.activity.playerContext.handleError(result.error.message, Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back or a tap outside ends here; the listener hears false, as with the Cancel button.
        super.onCancel(dialog);
        this.listener.onDismissed(false);
    }

    public interface Listener {
        boolean isSaveEnabled();

        void onSave(String server, String username, String password, DataResult result);

        String getPassword();

        String getUsername();

        boolean isCancelable();

        void onDismissed(boolean didAction);
    }
}
