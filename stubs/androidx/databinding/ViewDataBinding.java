// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime, which no registry
// here serves): only the members the app's generated binding classes call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Collects the views of a layout: index 0 is the root, every view whose id is in viewsWithIds
     * goes to its mapped index.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Stores this binding on its root view. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Schedules executeBindings for the next frame of the root view. */
    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            mRoot.post(mRebindRunnable);
        }
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** A binding without variables has nothing to bind: these three do nothing unless overridden. */
    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    protected void executeBindings() {
    }
}
