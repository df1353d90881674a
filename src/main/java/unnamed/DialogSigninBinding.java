/*
 * Looks up the sign-in dialog's five views once from the inflated root and keeps them in final
 * fields, so callers reach them without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.control.EditText;
import com.brivetor.yoloplayer.R;

/**
 * The binding of layout dialog_signin: server, user name and password fields, OK and cancel.
 */
public class DialogSigninBinding extends ViewDataBinding {
    public final View root;
    public final EditText server;
    public final EditText username;
    public final EditText password;
    public final Button ok;
    public final Button cancel;

    public DialogSigninBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, so this binding observes none.
        super(bindingComponent, root, 0);
        this.root = root;
        // The casts require these ids to be the app's own EditText class in the layout; any other
        // view type throws ClassCastException here.
        this.server = (EditText) root.findViewById(R.id.signin_server);
        this.username = (EditText) root.findViewById(R.id.signin_username);
        this.password = (EditText) root.findViewById(R.id.signin_password);
        this.ok = (Button) root.findViewById(R.id.signin_ok);
        this.cancel = (Button) root.findViewById(R.id.signin_cancel);
        // The root's plain tag is cleared, and setRootTag stores this binding on the view so it
        // can be found from the root later.
        root.setTag(null);
        setRootTag(root);
    }
}
