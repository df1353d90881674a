/*
 * Binds the intro screen's layout to typed view fields. The static table gives four view ids the
 * array slots 1–4 that mapBindings fills, with slot 0 holding the root. The second constructor
 * casts those slots into the superclass fields. A dirty flag tracks pending work: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivetor.yoloplayer.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ActivityIntroBinding extends ViewDataBinding2 {
    public static final BindingIncludes includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), then the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        viewsWithIds.put(R.id.introviewpager, 1);
        viewsWithIds.put(R.id.arrow_left, 2);
        viewsWithIds.put(R.id.arrow_right, 3);
        viewsWithIds.put(R.id.indicator, 4);
    }

    public ActivityIntroBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ActivityIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (FixedIndicatorView) bindings[4], (ViewPager) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a rebind only clears the flag, which makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
