/*
 * Forwards tab selections from the indicator to host.pager. The pager moves to the selected index,
 * and TabPagerHost.isSmoothScroll decides whether it scrolls smoothly.
 */
package unnamed;

import android.view.View;

public class TabSelectListener implements com.shizhefei.view.indicator.Indicator.OnItemSelectedListener {
    public final TabPagerHost host;

    public TabSelectListener(TabPagerHost host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(View tabView, int selectedIndex, int previousIndex) {
        this.host.pager.setCurrentItem(
                selectedIndex,
                TabPagerHost.isSmoothScroll(this.host));
    }
}
