package com.dranerio.inisland.im.bean

/**
 * 互动数据
 */
data class InteractiveMsgData(
    val id: String?,
    val content: String?,
    val echoContent: String?,
    val echoContentTips: String?,
    var focusOnStatus: String?,
    val headImg: String?,
    val isAuthor: Int?,
    val nickName: String?,
    val refId: String?,
    val showTime: String?,
    val type: String?,
    val showReplyButton: String?,
    val toUid: String?,
    val commendId:String ?,
    val commendId2:String?,
    val commentType:String?,
    val isJump:String?,
    val jumpCommentId:String?,
    val jumpCommentType:String?,
    val newsUrl:String?,
    val uid:String?,
)
