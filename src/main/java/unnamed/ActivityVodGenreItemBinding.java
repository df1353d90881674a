package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout activity_vod_genre_item, which binds no views.
 */
public class ActivityVodGenreItemBinding extends ViewDataBinding {
    public ActivityVodGenreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Binds no views; the root is just tagged with this binding.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
