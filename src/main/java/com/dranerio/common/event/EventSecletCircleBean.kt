package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 选择的圈子，posted by the circle picker.
 */
data class EventSecletCircleBean(
    var id: String? = null,
    var name: String? = null,
    var imgUrl: String? = null
) : LiveEvent
