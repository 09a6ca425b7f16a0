// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.style;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows which image of the viewer is on screen.
 */
public interface IIndexIndicator {

    /** Adds the indicator to the viewer's root container. */
    void attach(FrameLayout parent);

    /** The viewer is shown; follow the pager from now on. */
    void onShow(ViewPager viewPager);

    /** The viewer is closing. */
    void onHide();
}
