/*
 * Holds one feed post with its author, text, pictures, video, link, activity, topics, location,
 * share data and like, comment and share counts, all mutable.
 */
package com.dranerio.inisland.recruitment.bean

/**
 * As a data class, equality, hashing and copy cover all 23 properties; only the three counts are
 * non-nullable.
 */
data class Moment(
        var isFollow: String?,
        var activity: Activity?,
        var circleName: String?,
        var commentCount: Int,
        var createTime: String?,
        var headImg: String?,
        var id: String?,
        var isLike: String?,
        var likeCount: Int,
        var link: Link?,
        var nickname: String?,
        var pic: List<Any>?,
        var posCity: String?,
        var posPro: String?,
        var shareCount: Int,
        var sharePic: String?,
        var shareTxt: String?,
        var shareUrl: String?,
        var topicList: List<Topic>?,
        var txtContent: String?,
        var type: String?,
        var uid: String?,
        var video: Video?
) {
}
