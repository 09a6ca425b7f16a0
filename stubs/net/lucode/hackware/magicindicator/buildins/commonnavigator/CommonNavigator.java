// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project because the library is not served.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from the adapter with the adapter's indicator behind them. In adjust mode the
 * titles share the width equally; otherwise each takes its own width and the row scrolls to keep
 * the current page in view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mAttached;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private final List<Rect> mTitleBounds = new ArrayList<>();

    private int mSelectedIndex;
    private int mScrollPosition;
    private float mScrollOffset;
    private float mLastScrollSum;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mAttached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** Same as isAdjustMode(); lets Kotlin write both `isAdjustMode =` and `adjustMode =`. */
    public boolean getAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mAttached) {
            build();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        build();
    }

    private void build() {
        removeAllViews();
        mTitles.clear();
        mTitleBounds.clear();
        mIndicator = null;

        FrameLayout strip = new FrameLayout(getContext());
        if (mAdjustMode) {
            mScrollView = null;
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (mAdapter == null) {
            return;
        }

        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        // The library can also put the indicator on top of the titles (indicatorOnTop); this stub
        // always puts it behind.
        if (mIndicator instanceof View) {
            // Behind the titles, so the mark never covers their text.
            strip.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        strip.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mSelectedIndex = Math.max(0, Math.min(mSelectedIndex, count - 1));
        mScrollPosition = mSelectedIndex;
        mScrollOffset = 0f;
        mLastScrollSum = mSelectedIndex;
        for (int i = 0; i < count; i++) {
            if (i == mSelectedIndex) {
                mTitles.get(i).onSelected(i, count);
                mTitles.get(i).onEnter(i, count, 1f, true);
            } else {
                mTitles.get(i).onDeselected(i, count);
                mTitles.get(i).onLeave(i, count, 1f, true);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(mSelectedIndex, 0f);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mTitleBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            mTitleBounds.add(new Rect(v.getLeft() + v.getPaddingLeft(), v.getTop() + v.getPaddingTop(),
                    v.getRight() - v.getPaddingRight(), v.getBottom() - v.getPaddingBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onTitlePositions(mTitleBounds);
        }
        followPage();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.size();
        if (count == 0) {
            return;
        }
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastScrollSum;
        mLastScrollSum = sum;
        if (position != mScrollPosition || positionOffset == 0f) {
            // Titles outside the pair being crossed are fully left.
            for (int i = 0; i < count; i++) {
                if (i != position && (positionOffset == 0f || i != position + 1)) {
                    mTitles.get(i).onLeave(i, count, 1f, leftToRight);
                }
            }
        }
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (positionOffset == 0f) {
            if (position < count) {
                mTitles.get(position).onEnter(position, count, 1f, leftToRight);
            }
        } else if (position + 1 < count) {
            if (leftToRight) {
                mTitles.get(position).onLeave(position, count, positionOffset, true);
                mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
            } else {
                mTitles.get(position + 1).onLeave(position + 1, count, 1f - positionOffset, false);
                mTitles.get(position).onEnter(position, count, 1f - positionOffset, false);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset);
        }
        followPage();
    }

    @Override
    public void onPageSelected(int position) {
        int count = mTitles.size();
        if (position < 0 || position >= count || position == mSelectedIndex) {
            mSelectedIndex = position;
            return;
        }
        if (mSelectedIndex >= 0 && mSelectedIndex < count) {
            mTitles.get(mSelectedIndex).onDeselected(mSelectedIndex, count);
        }
        mSelectedIndex = position;
        mTitles.get(position).onSelected(position, count);
    }

    /** Scrolls the row (when not in adjust mode) so that the page being shown sits in the middle. */
    private void followPage() {
        if (mScrollView == null || mTitleBounds.isEmpty()) {
            return;
        }
        int from = Math.min(mScrollPosition, mTitleBounds.size() - 1);
        int to = Math.min(mScrollPosition + 1, mTitleBounds.size() - 1);
        float center = mTitleBounds.get(from).exactCenterX()
                + (mTitleBounds.get(to).exactCenterX() - mTitleBounds.get(from).exactCenterX()) * mScrollOffset;
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }
}
