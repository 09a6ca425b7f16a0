/*
 * Holds profile values in read-only nullable fields; counts are Int? but applyUnreadNum is
 * String?, so readers must handle null and convert it.
 */
package com.dranerio.inisland.mine.bean

data class BaseInfoBean(
    val avater: String?,
    val college: String?,
    val fansCount: Int?,
    val firm: String?,
    val followCount: Int?,
    val likeCount: Int?,
    val major: String?,
    val momentCount: Int?,
    val name: String?,
    val post: String?,
    val uid: String?,
    val workStatus: String?,
    val shareUrl: String?,
    val applyUnreadNum: String?
)
