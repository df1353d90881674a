/*
 * Runs a paged intro of five image-and-text slides with an indicator strip. Clicking a page or
 * pressing Enter or centre moves to the next page; on the last page either action marks the intro
 * as completed, closes this activity and opens the welcome screen. A page-change listener keeps
 * two flags for the previous and next arrows and animates an arrow only when its visibility
 * changes. onCreate must inflate the binding before setupPager runs, because setupPager reads the
 * pager, the tab layout and both arrows from it.
 */
package com.brivetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brivetor.yoloplayer.R;

import unnamed.BasePlayerActivity;
import unnamed.Handlers;
import unnamed.PageAdapter;
import unnamed.PageViews;
import unnamed.SlideAnimator;
import unnamed.TabPagerHost;
import unnamed.ViewBinder;
import unnamed.ViewDataBinding2;

public class IntroActivity extends BasePlayerActivity {
    /**
     * Stored in each page view's tag, so a reused view is rebound without a new binding lookup.
     */
    public static class PageHolder {
        public final PageViews binding;

        public PageHolder(View view) {
            binding = PageViews.bind(view);
        }

        /**
         * Expects a two-element array: index 0 is the image drawable and index 1 is the text
         * drawable.
         */
        public void bind(Integer[] resources) {
            binding.image.setImageResource(resources[0]);
            binding.text.setImageResource(resources[1]);
        }
    }

    public ViewDataBinding2 binding;
    public TabPagerHost pager;
    public TabPagerHost.Adapter pageAdapter;
    /**
     * These start values match page 0, where only the next arrow shows. The listener compares
     * against them, so no animation runs until the visibility actually changes.
     */
    public boolean prevVisible = false;
    public boolean nextVisible = true;

    // Image and text drawables for each intro page.
    public Integer[][] pageResources = new Integer[][]{
            {R.drawable.activity_intro_page1_image, R.drawable.activity_intro_page1_text},
            {R.drawable.activity_intro_page2_image, R.drawable.activity_intro_page2_text},
            {R.drawable.activity_intro_page3_image, R.drawable.activity_intro_page3_text},
            {R.drawable.activity_intro_page4_image, R.drawable.activity_intro_page4_text},
            {R.drawable.activity_intro_page5_image, R.drawable.activity_intro_page5_text}
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ViewDataBinding2) ViewBinder.inflate(this, R.layout.activity_intro);
        setupPager();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Enter or centre advances one page. On the last page it records the intro as
                // completed and leaves, as a click there does.
                if (!goNextPage()) {
                    playerContext.settings.setIntroCompleted(true);
                    goToWelcome();
                }
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void setupPager() {
        Handlers.setScrollDuration(binding.viewPager, 1000);
        pager = new TabPagerHost(binding.tabLayout, binding.viewPager);
        // A single listener is shared by every page view and repeats the Enter-key logic.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!goNextPage()) {
                    playerContext.settings.setIntroCompleted(true);
                    goToWelcome();
                }
            }
        };

        PageAdapter adapter;
        pageAdapter = adapter = new PageAdapter() {
            @Override
            public int getCount() {
                // The page count follows pageResources, so adding a row adds a page.
                return pageResources.length;
            }

            @Override
            public View getPageView(int position, View convertView, ViewGroup container) {
                PageHolder holder;
                // A null convertView means a new page view. Its holder goes into the tag so a reused
                // view can skip inflating and binding lookup.
                if (convertView == null) {
                    convertView = playerContext.layoutInflater.inflate(R.layout.activity_intro_page_item_common, container, false);
                    holder = new PageHolder(convertView);
                    convertView.setFocusable(false);
                    convertView.setOnClickListener(clickListener);
                    convertView.setTag(holder);
                } else {
                    holder = (PageHolder) convertView.getTag();
                }
                holder.bind(pageResources[position]);
                return convertView;
            }

            @Override
            public View getIndicatorView(int position, View convertView, ViewGroup container) {
                // Indicator views carry no per-position data, so a recycled view is returned
                // unchanged.
                return (convertView == null) ? playerContext.layoutInflater.inflate(R.layout.activity_intro_indicator_item, container, false) : convertView;
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new TabPagerHost.PageChangeListener() {
            @Override
            public void onPageSelected(int previous, int position) {
                // With five pages, position 0 gives showPrev false and showNext true, position 4
                // gives true and false, and positions 1 to 3 show both arrows.
                boolean showPrev = (position > 0);
                boolean showNext = (position < pageResources.length - 1);
                if (prevVisible != showPrev) {
                    // Each arrow slides by a third of its width, using integer division, so a
                    // 100-pixel arrow moves 33 pixels. The animation runs for 300 ms.
                    prevVisible = showPrev;
                    (showPrev ? SlideAnimator.animate(binding.prevArrow).translation(binding.prevArrow.getWidth() / 3, 0f).show() : SlideAnimator.animate(binding.prevArrow).translation(0f, -binding.prevArrow.getWidth() / 3).hide()).duration(300L).start();
                }
                if (nextVisible != showNext) {
                    nextVisible = showNext;
                    (showNext ? SlideAnimator.animate(binding.nextArrow).translation(-binding.nextArrow.getWidth() / 3, 0f).show() : SlideAnimator.animate(binding.nextArrow).translation(0f, binding.nextArrow.getWidth() / 3).hide()).duration(300L).start();
                }
            }
        });
    }

    /**
     * Returns false without moving when the current index is already the last one, 4 for five
     * pages. Otherwise it smooth-scrolls one page ahead, for example from 2 to 3, and returns
     * true.
     */
    public boolean goNextPage() {
        int cur = pager.getCurrentItem();
        if (cur >= pageResources.length - 1) return false;
        pager.setCurrentItem(cur + 1, true);
        return true;
    }

    public void goToWelcome() {
        // Finishing before starting the welcome screen takes the intro off the back stack, so Back
        // does not return to it.
        finish();
        startActivity(new Intent(this, WelcomeActivity.class));
    }
}
