package com.dranerio.inisland.im.bean

/**
 * 消息内容数据
 */
data class NewsInfoBean(
    val assistantNotify: AssistantNotify,
    val assistantNotifyUnreadNum: String,
    val systemNotify: SystemNotify,
    val systemNotifyUnreadNum: String
)
