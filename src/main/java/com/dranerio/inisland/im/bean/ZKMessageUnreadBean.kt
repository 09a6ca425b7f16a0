package com.dranerio.inisland.im.bean

/**
 * 消息页顶部的通知：人才助手、系统通知各自最新的一条和未读数，以及在线客服的未读数
 */
data class ZKMessageUnreadBean(
    val assistantNotify: AssistantNotify?,
    val assistantNotifyUnreadNum: Int?,
    val systemNotify: SystemNotify?,
    val systemNotifyUnreadNum: Int?,
    val customNotifyUnreadNum: Int?
)
