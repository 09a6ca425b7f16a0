/*
 * Lets a RecyclerView turn off user scrolling at runtime. While the flag is false, both canScroll
 * methods return false, so drags and flings are ignored on either axis.
 */
package com.dranerio.common.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * description : 可关闭滚动的 LinearLayoutManager，关闭后列表不能被手指滑动
 */
class CustomLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
