/*
 * A single circle entry whose counts and follow flag are all strings, and which is also postable
 * as a LiveEvent.
 */
package com.dranerio.common.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ZKMyCircleItemBean(
    var id: String,
    var name: String,
    var dynamicNum: String,
    var memberNum: String,
    var pic: String,
    var isFollow: String
) : LiveEvent
