/*
 * Binding for the VOD player layout. It maps the content frame and the video view into a
 * three-slot array and passes them to ActivityBinding as contentView and playerView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivetor.yoloplayer.R;

public class ActivityVodplayerBinding extends ActivityBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // content takes slot 1 and player takes slot 2, matching the bindings[1] and bindings[2]
        // arguments below.
        viewsWithIds.put(R.id.content, 1);
        viewsWithIds.put(R.id.player, 2);
    }

    public ActivityVodplayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    public ActivityVodplayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
        // The root tag is cleared before this binding is set as the root's tag.
        root.setTag(null);
        setRootTag(root);
    }
}
