/*
 * Binding for one VOD item row, exposing its title text. The first constructor maps the row's
 * views into a two-slot array through viewsWithIds, and the second picks the title from slot 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.yoloplayer.R;

/**
 * The binding of layout activity_launch_vod_item.
 */
public class ActivityLaunchVodItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView title;

    static {
        // The title id is mapped to slot 1; this index and the bindings[1] read in the second
        // constructor must stay in step.
        viewsWithIds.put(R.id.title, 1);
    }

    public ActivityLaunchVodItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    public ActivityLaunchVodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        // The tag is cleared, then setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
