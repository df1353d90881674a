/*
 * Binding for one launcher menu row, exposing its name text. mapBindings fills a two-slot array
 * using the ids in viewsWithIds, and the second constructor takes the text view from slot 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.yoloplayer.R;

/**
 * The binding of layout activity_launch_menu_item.
 */
public class ActivityLaunchMenuItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView name;

    static {
        // The name id goes to slot 1, which must match the index read as bindings[1] below.
        viewsWithIds.put(R.id.name, 1);
    }

    public ActivityLaunchMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    public ActivityLaunchMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        // The tag is cleared first, then setRootTag attaches this binding to the row's root.
        root.setTag(null);
        setRootTag(root);
    }
}
