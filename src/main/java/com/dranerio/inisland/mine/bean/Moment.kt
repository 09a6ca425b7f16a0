/*
 * Holds one feed post with its author, text, media, location, topics and share details.
 */
package com.dranerio.inisland.mine.bean


/**
 * Every field is nullable except commentCount, likeCount and shareCount, which are plain Ints;
 * follow and like states are strings, not booleans.
 */
data class Moment(var isFollow: String?, var activity: Activity?, var circleName: String?,
                  var commentCount: Int, var createTime: String?, var headImg: String?,
                  var id: String?, var isLike: String?, var likeCount: Int, var link: Link?,
                  var nickname: String?, var pic: List<Any>?, var posCity: String?, var posPro: String?,
                  var shareCount: Int, var sharePic: String?, var shareTxt: String?, var shareUrl: String?,
                  var topicList: List<Topic>?, var txtContent: String?, var type: String?,
                  var uid: String?, var video: Video?)
