package com.dranerio.inisland.pulse.bean

/**
 * description : 话题广场的一个话题，数量以字符串下发
 */
data class TopicBean(
    val id: String?,
    val name: String?,
    val momentCount: String?,
    val viewCount: String?
)
