package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout activity_live, which binds no views.
 */
public class ActivityLiveBinding extends ViewDataBinding {
    public ActivityLiveBinding(DataBindingComponent bindingComponent, View root) {
        // No bound views and no observed fields; only the root is tagged.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
