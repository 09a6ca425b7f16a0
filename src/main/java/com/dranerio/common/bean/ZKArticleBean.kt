/*
 * Holds one article's fields as nullable, mutable properties, and is Serializable so it can be
 * written whole; every field but imgList has a default, so imgList must always be passed.
 */
package com.dranerio.common.bean

import java.io.Serializable

data class ZKArticleBean(
    var id: String? = "",
    var title: String? = "",
    var type: String? = "",
    var time: String? = "",
    var author: String? = "",
    var commentCount: Long? = 0,
    var url: String? = "",
    var articleUrl: String? = "",
    var imgList: List<String>?
) : Serializable
