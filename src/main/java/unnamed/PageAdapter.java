/*
 * Subclasses supply a count and two view factories. The class wraps them in a pager adapter and an
 * indicator adapter that both read the same getCount, so pages and tabs always match in number.
 * Each wrapper is built once per instance, and the host gets that same object on every call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.shizhefei.view.indicator.Indicator;

/**
 * One adapter for both the pages and the indicator items of a TabPagerHost.
 */
public abstract class PageAdapter implements TabPagerHost.Adapter {
    public abstract int getCount();

    /**
     * convertView may be an earlier page handed back for reuse, or null.
     */
    public abstract View getPageView(int position, View convertView, ViewGroup container);

    public abstract View getIndicatorView(int position, View convertView, ViewGroup container);

    /**
     * Built with the instance; getPagerAdapter always returns this one object.
     */
    private final ViewPagerItemAdapter pagerAdapter = new ViewPagerItemAdapter() {
        @Override
        public int getCount() {
            return PageAdapter.this.getCount();
        }

        @Override
        public int getItemType(int position) {
            // Every page is type 0, matching the single view type below.
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // One view type: every page is recycled as any other.
            return 1;
        }

        @Override
        public View createView(int position, View convertView, ViewGroup parent) {
            return getPageView(position, convertView, parent);
        }
    };

    private final Indicator.IndicatorAdapter indicatorAdapter = new Indicator.IndicatorAdapter() {
        @Override
        public int getCount() {
            return PageAdapter.this.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getIndicatorView(position, convertView, parent);
        }
    };

    @Override
    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public Indicator.IndicatorAdapter getIndicatorAdapter() {
        return indicatorAdapter;
    }
}
