package com.dranerio.inisland.im.bean

/**
 * 互动消息
 */
data class InteractiveMsgBean(
    val list: List<InteractiveMsgData>?,
    val page: String?,
    val perPage: String?,
    val totalPage: String?,
)
