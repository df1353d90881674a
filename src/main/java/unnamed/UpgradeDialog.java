package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The upgrade offer: the release notes of session.upgradeInfo; Upgrade opens the package address
 * (the system downloads and installs it), Exit leaves. The dialog stays until one is chosen.
 */
public class UpgradeDialog extends PlayTaskBase {
    public UpgradeDialog.Listener listener;

    public void setListener(UpgradeDialog.Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // session.upgradeInfo must be set before the dialog is created.
        final UpdateManifest manifest = this.activity.playerContext.session.upgradeInfo;
        // Back and outside touches do nothing, so only the two buttons act.
        setCancelable(false);
        // The positive button gets no listener here. Its real click listener is set in onShow,
        // where AlertDialog's own dismissing handler is replaced.
        AlertDialog dialog = new AlertDialog.Builder(this.activity)
                .setTitle(this.activity.getString("upgradeTitle"))
                .setMessage(manifest.updateInfo)
                .setPositiveButton(this.activity.getString("upgradeNow"), null)
                .setNegativeButton(this.activity.getString("upgradeExit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // setListener must have been called before a button is pressed.
                        UpgradeDialog.this.listener.onAction(Action.Cancel);
                    }
                })
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // Upgrade keeps the dialog open: the app cannot go on with this version.
                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                    // The listener hears Upgrade before the address opens; only the first URL is
                    // used, trimmed.
                    UpgradeDialog.this.listener.onAction(Action.Upgrade);
                    UpgradeDialog.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(manifest.urls[0].trim())));
                });
            }
        });
        return dialog;
    }

    public interface Listener {
        void onAction(UpgradeDialog.Action action);
    }

    public enum Action {
        Upgrade,
        Cancel
    }
}
