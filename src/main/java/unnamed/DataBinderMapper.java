package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Builds the binding class of an inflated layout from its layout id.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
