package com.dranerio.videoplayer.ui.utils

import android.view.View
import android.view.ViewGroup

/**
 * description : 播放器工具
 */
object Utils {

    /**
     * 把 view 从它的父布局中移除，以便加入另一个布局（列表中共用一个播放器）
     */
    @JvmStatic
    fun removeViewFormParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
