package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 选择的活动，posted by the activity picker.
 */
data class EventSecletActivityBean(
    var id: String? = null,
    var name: String? = null,
    var image: String? = null,
    var startAt: String? = null,
    var location: String? = null
) : LiveEvent
