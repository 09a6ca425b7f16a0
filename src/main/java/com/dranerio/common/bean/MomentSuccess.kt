/*
 * Immutable data holder for one posted moment, with its author, text, pictures, video, location,
 * topics, and like, comment and share counts. Every count is stored as a string. Implementing
 * LiveEvent lets an instance be posted through LiveEventBus.
 */
package com.dranerio.common.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

data class MomentSuccess(
    val commentCount: String,
    val commentList: List<Any>,
    val createTime: String,
    val goodStar: String,
    val headimgurl: String,
    val id: String,
    val isFollow: String,
    val isGood: String,
    val isLike: String,
    val likeCount: String,
    val nickname: String,
    val pic: List<String>,
    val posCity: String,
    val posPro: String,
    val shareCount: String,
    val sharePic: String,
    val shareTxt: String,
    val shareUrl: String,
    val topicList: List<String>,
    val txtContent: String,
    val uid: String,
    val video: String,
    val videoCover: String,
    val videoHeight: String,
    val videoPlayCount: String,
    val videoSec: String,
    val videoWidth: String
) : LiveEvent
