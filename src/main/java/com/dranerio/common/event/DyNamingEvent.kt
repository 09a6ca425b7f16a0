package com.dranerio.common.event

import com.dranerio.common.bean.CircleBean
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 动态事件
 *
 * notifyType names the list that should react: 1000 首页, 1001 我的动态, 1002 切换到 circleId 的圈子,
 * 1003 圈子动态. dyBean is the post just published, if any.
 */
class DyNamingEvent(
    val circleId: String?,
    val notifyType: Int,
    val dyBean: CircleBean.DyBean? = null
) : LiveEvent
