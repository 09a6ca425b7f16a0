package com.dranerio.inisland.mine.bean

/**
 * desc : 用户关注状态
 */
data class ZKFollowOrUnfollowResult(
    val id: String?,
    val status: String?
)
