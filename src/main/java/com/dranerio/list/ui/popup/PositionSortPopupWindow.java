/*
 * Shows the list_pop_position_sort layout in a BasePopupWindow. The layout is set in the
 * constructor, so its views exist before the caller looks them up and wires their clicks.
 */
package com.dranerio.list.ui.popup;

import android.content.Context;

import com.dranerio.list.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * description : 热门职位的排序弹窗：综合排序、薪资升序、薪资降序（点击由调用方通过 findViewById 设置）
 */
public class PositionSortPopupWindow extends BasePopupWindow {

    public PositionSortPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.list_pop_position_sort);
    }
}
