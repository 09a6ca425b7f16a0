package com.dranerio.inisland.recruitment.bean

/**
 * 链接
 */
data class Link(
    var linkId: String?,
    var linkImg: String?,
    var linkStatus: String?,
    var linkTitle: String?,
    var linkUrl: String?
)
