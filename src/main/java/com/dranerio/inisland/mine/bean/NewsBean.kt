/*
 * Holds one news or comment item with its author, title, link and images.
 */
package com.dranerio.inisland.mine.bean

import java.util.ArrayList

/**
 * Only imgList has a default, an empty list, so every other field must be passed.
 */
data class NewsBean(
    var commentContext: String?,
    var id: String?,
    var imgList: List<String> = ArrayList(),
    var nickName: String?,
    var title: String?,
    var uid: String?,
    var url: String?,
)
