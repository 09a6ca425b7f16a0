/*
 * Tab header view that inflates a name label, an underline and a right-side arrow icon into
 * itself. Callers set the initial state with initView, then update it with setSelectStatus and
 * isOpen.
 */
package com.dranerio.inisland.im.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranerio.inisland.im.R;

public class IMTabView extends LinearLayout {

    private TextView tvTabName;
    private View viewCutLine;
    private ImageView ivRightIcon;

    /**
     * The shorter constructors pass null attrs and a zero style down, so every path inflates the
     * layout once.
     */
    public IMTabView(Context context) {
        this(context, null);
    }

    public IMTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void initViewLayout(Context context) {
        // Passing this as the parent attaches the inflated layout directly to this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.im_tab_view_layout, this);
        tvTabName = view.findViewById(R.id.tv_tab_nam);
        viewCutLine = view.findViewById(R.id.view_cut_line);
        ivRightIcon = view.findViewById(R.id.iv_right_icon);
    }

    /**
     * The underline shows only when the tab is selected, and the arrow starts out hidden in every
     * case.
     */
    public void initView(String tabName, boolean isSelect) {
        tvTabName.setText(tabName);
        setTabSelect(isSelect);
        ivRightIcon.setVisibility(INVISIBLE);
        viewCutLine.setVisibility(isSelect ? VISIBLE : INVISIBLE);
    }

    private void setTabSelect(boolean isSelect) {
        // Selected tabs use color im_333333 and unselected tabs use im_999999.
        tvTabName.setTextColor(isSelect ? getResources().getColor(R.color.im_333333) : getResources().getColor(R.color.im_999999));
    }

    public void setSelectStatus(boolean isSelect, int position) {
        setTabSelect(isSelect);
        viewCutLine.setVisibility(isSelect ? VISIBLE : INVISIBLE);
        // The arrow depends only on position: it is visible when position is 1, whether or not the
        // tab is selected.
        ivRightIcon.setVisibility(position == 1 ? VISIBLE : INVISIBLE);
    }

    public void setTabName(String tabName) {
        tvTabName.setText(tabName);
    }

    /**
     * true shows the up arrow and false shows the down arrow. This only swaps the image and does
     * not change its visibility.
     */
    public void isOpen(boolean isShow) {
        ivRightIcon.setImageResource(isShow ? R.drawable.im_icon_up : R.drawable.im_icon_down);
    }
}
