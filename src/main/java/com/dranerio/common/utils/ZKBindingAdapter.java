/*
 * Two static helpers set a View's visibility from a boolean: visibility hides with GONE, freeing
 * layout space, while invisible keeps the space.
 */
package com.dranerio.common.utils;

import android.view.View;

public class ZKBindingAdapter {
    /** 隐藏显示数据操作View */
    public static void visibility(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /** 是否显示View, 不隐藏占位 */
    public static void invisible(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

}
