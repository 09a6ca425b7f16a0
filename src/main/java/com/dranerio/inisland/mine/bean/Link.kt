package com.dranerio.inisland.mine.bean

/**
 *@Description 超链接
 */
data class Link(
    var linkId: String?,
    var linkImg: String?,
    var linkStatus: String?,
    var linkTitle: String?,
    var linkUrl: String?
)
