package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 选择的话题，posted by the topic picker.
 */
data class EventSecletTopicBean(
    var id: String? = null,
    var name: String? = null
) : LiveEvent
