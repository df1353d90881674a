/*
 * Binding for the welcome screen that finds each view directly with findViewById instead of using
 * mapBindings, so no slot table exists. If an id is not present in the inflated layout,
 * findViewById returns null and that field stays null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.yoloplayer.R;
import com.victor.loading.rotate.RotateLoading;

/**
 * The binding of layout activity_welcome: logo, loading spinner and text, version and message.
 */
public class ActivityWelcomeBinding extends ViewDataBinding {
    public final ImageView logoView;
    public final TextView loadingText;
    public final RotateLoading loadingView;
    public final TextView versionText;
    public final TextView messageText;

    public ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.logoView = (ImageView) root.findViewById(R.id.welcome_logo);
        this.loadingText = (TextView) root.findViewById(R.id.welcome_loading_text);
        // The spinner is a RotateLoading view from an external library, so the cast needs that
        // class in the layout.
        this.loadingView = (RotateLoading) root.findViewById(R.id.welcome_loading);
        this.versionText = (TextView) root.findViewById(R.id.welcome_version);
        this.messageText = (TextView) root.findViewById(R.id.welcome_message);
        // The tag is cleared, then setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
