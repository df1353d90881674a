// Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime, which no registry
// here serves): the mapper from a layout id to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Builds the binding class of an inflated layout from its layout id.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
