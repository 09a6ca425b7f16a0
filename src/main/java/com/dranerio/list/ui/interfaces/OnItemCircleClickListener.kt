/*
 * A fun interface, so Kotlin callers can pass a lambda. Both the view and the item may be null.
 */
package com.dranerio.list.ui.interfaces

import android.view.View

/**
 * description : 动态条目里按钮的点击回调：点的是哪个 view、点的是什么（点赞、分享、评论、关注）和条目位置
 */
fun interface OnItemCircleClickListener<T> {
    fun onItemCircleClick(view: View?, bean: T?, position: Int)
}
