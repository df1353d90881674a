/*
 * Abstract data binding for a layout with two arrow images, a fixed tab indicator and a ViewPager.
 * The subclass passes the views in, and the final fields keep them for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * The binding of layout activity_intro.
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    public final ImageView prevArrow;
    public final ImageView nextArrow;
    /**
     * Its children are the indicator dots. The intro test expects five of them and checks which
     * one is selected.
     */
    public final FixedIndicatorView tabLayout;
    public final ViewPager viewPager;

    protected ViewDataBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView prevArrow, ImageView nextArrow, FixedIndicatorView tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.prevArrow = prevArrow;
        this.nextArrow = nextArrow;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
