package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout activity_vod_item, which binds no views.
 */
public class ActivityVodItemBinding extends ViewDataBinding {
    public ActivityVodItemBinding(DataBindingComponent bindingComponent, View root) {
        // Binds no views; tagging the root lets the binding be found from the row.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
