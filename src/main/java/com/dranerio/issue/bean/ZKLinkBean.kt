package com.dranerio.issue.bean

/**
 * 爬取的链接
 */
data class ZKLinkBean(
    var title: String? = null,
    var img: String? = null,
    var url: String? = null,
)
