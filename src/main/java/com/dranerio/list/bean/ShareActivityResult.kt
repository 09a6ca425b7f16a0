/*
 * Holds the nullable title, description, image and link fields of shared content.
 */
package com.dranerio.list.bean

data class ShareActivityResult(
    val title: String?,
    val desc: String?,
    val img: String?,
    val url: String?
)
