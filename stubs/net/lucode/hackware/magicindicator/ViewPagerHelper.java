// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project because the library is not served.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Connects a MagicIndicator to a ViewPager. */
public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /** The indicator follows the pager's scrolling and selection from now on, starting at its current page. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            // Dropped here; the library passes scroll-state changes on to the indicator.
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
