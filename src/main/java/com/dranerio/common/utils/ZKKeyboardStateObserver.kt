package com.dranerio.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * description : 软键盘显示/隐藏监听
 *
 * Watches the layout of the activity's content view: when the visible part of the window is
 * more than a quarter of the screen shorter than the whole, the keyboard counts as shown. The
 * listener hears only changes, not every layout pass.
 */
class ZKKeyboardStateObserver private constructor(activity: Activity) {

    interface OnKeyboardVisibilityListener {
        fun onKeyboardShow()
        fun onKeyboardHide()
    }

    private val contentView: View = activity.findViewById(android.R.id.content)
    private var listener: OnKeyboardVisibilityListener? = null
    private var keyboardShown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val fullHeight = contentView.rootView.height
        val shown = fullHeight - visible.bottom > fullHeight / 4
        if (shown != keyboardShown) {
            keyboardShown = shown
            if (shown) listener?.onKeyboardShow() else listener?.onKeyboardHide()
        }
    }

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener?) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun getKeyboardStateObserver(activity: Activity): ZKKeyboardStateObserver {
            return ZKKeyboardStateObserver(activity)
        }
    }
}
