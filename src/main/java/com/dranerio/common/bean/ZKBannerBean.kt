/*
 * Read-only image, title and link for one banner, each nullable and defaulting to an empty string.
 */
package com.dranerio.common.bean

data class ZKBannerBean(
    val img: String? = "",
    val title: String? = "",
    val url: String? = ""
)
