/*
 * Binding for the launcher layout that exposes its menu container. The first constructor asks
 * mapBindings for a two-slot array keyed by the ids registered in viewsWithIds, and the second
 * reads the views out of that array.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.yoloplayer.R;

/**
 * The binding of layout activity_launch.
 */
public class ActivityLaunchBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout menu;

    static {
        // The menu id is mapped to slot 1, which the second constructor reads as bindings[1].
        viewsWithIds.put(R.id.menu, 1);
    }

    public ActivityLaunchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    public ActivityLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.menu = (LinearLayout) bindings[1];
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }
}
