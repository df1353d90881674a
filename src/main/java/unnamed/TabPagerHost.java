/*
 * Keeps a page indicator and a ViewPager on the same page in both directions. The constructor
 * gives the indicator a TabSelectListener bound to this host and gives the pager a page-change
 * listener. That listener reads the indicator's current item before moving it, so the optional
 * PageChangeListener learns both the old and the new position. setAdapter gives both widgets their
 * adapters from one Adapter.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.Indicator;

/**
 * Keeps a page indicator and a ViewPager on the same page: a page change selects the indicator
 * item, a selected indicator item turns the pager.
 */
public class TabPagerHost {
    public interface Adapter {
        PagerAdapter getPagerAdapter();

        Indicator.IndicatorAdapter getIndicatorAdapter();
    }

    public interface PageChangeListener {
        void onPageSelected(int previous, int position);
    }

    public final Indicator indicator;
    public final ViewPager pager;
    private boolean smoothScroll = true;
    private PageChangeListener pageChangeListener;

    public TabPagerHost(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.pager = viewPager;
        // The indicator-to-pager direction is handled by TabSelectListener, which receives this
        // host.
        indicator.setOnItemSelectListener(new TabSelectListener(this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This must be read before setCurrentItem below; otherwise previous would already
                // equal position.
                int previous = TabPagerHost.this.indicator.getCurrentItem();
                TabPagerHost.this.indicator.setCurrentItem(position, true);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(previous, position);
                }
            }
        });
    }

    /**
     * Static read of the private flag. Nothing in this class changes it, so it stays true.
     */
    public static boolean isSmoothScroll(TabPagerHost host) {
        return host.smoothScroll;
    }

    public void setAdapter(Adapter adapter) {
        indicator.setAdapter(adapter.getIndicatorAdapter());
        pager.setAdapter(adapter.getPagerAdapter());
    }

    public void addOnPageChangeListener(PageChangeListener listener) {
        // Only the last listener set is kept; an earlier one is replaced.
        pageChangeListener = listener;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }
}
