package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout activity_vodplayer: the root, the content frame that fits the system
 * windows, and the video view.
 */
public abstract class ActivityBinding extends ViewDataBinding {
    public final View root;
    public final View contentView;
    public final View playerView;

    /**
     * The subclass finds the views and passes them in; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View contentView, View playerView) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.contentView = contentView;
        this.playerView = playerView;
    }
}
