package com.netease.nim.uikit.common.activity.bean

/**
 * 私聊对象是否把当前用户拉黑："1" 是，"0" 否
 */
data class PersonalBlackBean(
    val chatUid: String?,
    val uid: String?,
    val isBlack: String?
)
