/*
 * Popup window whose content is the popup_comment_sort layout; it adds no behaviour beyond setting
 * that view.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.content.Context;

import com.dranerio.inisland.pulse.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 评论排序
 */
public class CommentSortPopupWindow extends BasePopupWindow {

    public CommentSortPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.popup_comment_sort);
    }
}
