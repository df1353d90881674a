package unnamed;

import android.view.View;

/**
 * Forwards a tab selection to the host's pager.
 */
public class TabSelectListener implements com.shizhefei.view.indicator.KPKHE87CTi5K.x4TWL5vqV7N {
    public final TabPagerHost host;

    public TabSelectListener(TabPagerHost host) {
        this.host = host;
    }

    @Override
    public void s2UJmO3Ie6pYmUyJMlZ5lUgZZ0h(View tabView, int selectedIndex, int previousIndex) {
        // Whether the page change scrolls smoothly is decided by the host.
        this.host.pager.IvuDbisOkIj6H4EZC2davpj0x(
                selectedIndex,
                TabPagerHost.isSmoothScroll(this.host));
    }
}
