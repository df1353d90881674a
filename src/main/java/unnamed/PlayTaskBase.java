package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: shown on a BasePlayerActivity, key presses go to onKeyPressed.
 */
public class PlayTaskBase extends DialogFragment {
    public BasePlayerActivity activity;

    public void setActivity(BasePlayerActivity activity) {
        this.activity = activity;
    }

    public void show(BasePlayerActivity activity) {
        setActivity(activity);
        // Tagged by class name, so dialogs of the same class share a tag.
        show(activity.getSupportFragmentManager(), getClass().getName());
    }

    public void execute(BasePlayerActivity activity) {
        show(activity);
    }

    public void dismissDialog() {
        dismiss();
    }

    /** Called for each key press in the dialog; true consumes the key. */
    public boolean onKeyPressed(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN reaches onKeyPressed; every other action returns false and goes
                // to the dialog's default handling.
                return event.getAction() == KeyEvent.ACTION_DOWN && onKeyPressed(keyCode, event);
            }
        });
        return dialog;
    }
}
