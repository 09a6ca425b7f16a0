// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.style;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * "2/9" at the top of the viewer: the current image and how many there are. Hidden for a single image.
 */
public class ZKPhotoIndicator implements IIndexIndicator {

    private TextView indexView;
    private ViewPager pager;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            update(position);
        }
    };

    public ZKPhotoIndicator() {
    }

    @Override
    public void attach(FrameLayout parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        indexView = new TextView(parent.getContext());
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexView.setShadowLayer(2f * density, 0f, 0f, Color.BLACK);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (40 * density);
        parent.addView(indexView, lp);
    }

    @Override
    public void onShow(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(pageListener);
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        update(pager.getCurrentItem());
    }

    @Override
    public void onHide() {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager = null;
        }
        if (indexView != null && indexView.getParent() instanceof ViewGroup) {
            ((ViewGroup) indexView.getParent()).removeView(indexView);
        }
        indexView = null;
    }

    private void update(int position) {
        if (indexView == null || pager == null) return;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        indexView.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        indexView.setText((position + 1) + "/" + count);
    }
}
