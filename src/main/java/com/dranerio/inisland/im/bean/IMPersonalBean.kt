package com.dranerio.inisland.im.bean

/**
 * 私聊设置：消息免打扰、置顶、拉黑，都是 "1"/"0"
 */
data class IMPersonalBean(
    val uid: String?,
    val chatUid: String?,
    val isSilence: String?,
    val isTop: String?,
    val isBlack: String?
)
