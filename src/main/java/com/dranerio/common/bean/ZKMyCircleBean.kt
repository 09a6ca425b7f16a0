/*
 * Wraps a mutable list of circle items as a single LiveEvent payload.
 */
package com.dranerio.common.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ZKMyCircleBean(
    var list: MutableList<ZKMyCircleItemBean>
) : LiveEvent
