/*
 * Registers a global-layout listener on the activity's content view at construction. On every
 * layout pass it compares the root view's height with the bottom of the visible window frame.
 * Callbacks fire only when the derived shown or hidden state flips, starting from hidden, so
 * repeated layouts with no change stay silent.
 */
package com.dranerio.emoji

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * description : 软键盘弹出/收起监听：根据 Activity 内容区布局变化时可见区域的高度判断
 */
class KeyboardStateObserver private constructor(activity: Activity) {

    interface OnKeyboardVisibilityListener {
        fun onKeyboardShow()

        fun onKeyboardHide()
    }

    private val contentView: View = activity.findViewById(android.R.id.content)

    private var listener: OnKeyboardVisibilityListener? = null

    private var keyboardShowing = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboard() }

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setKeyboardVisibilityListener(listener: OnKeyboardVisibilityListener?) {
        this.listener = listener
    }

    private fun checkKeyboard() {
        val rootHeight = contentView.rootView.height
        // Before the first measure the root height is 0, so the check is skipped rather than read
        // as a hidden keyboard.
        if (rootHeight <= 0) return
        val visible = Rect()
        // For example, root 2000 px with visible bottom 1100 leaves 900 px covered, which is more
        // than 500, so the keyboard counts as shown.
        contentView.getWindowVisibleDisplayFrame(visible)
        // 被遮住的高度超过根视图的 1/4 时认为键盘已弹出（状态栏、导航栏远小于这个值）
        val showing = rootHeight - visible.bottom > rootHeight / 4
        if (showing == keyboardShowing) return
        keyboardShowing = showing
        if (showing) {
            listener?.onKeyboardShow()
        } else {
            listener?.onKeyboardHide()
        }
    }

    companion object {
        /**
         * 为 activity 创建一个监听器
         */
        @JvmStatic
        fun getKeyboardStateObserver(activity: Activity): KeyboardStateObserver {
            return KeyboardStateObserver(activity)
        }
    }
}
