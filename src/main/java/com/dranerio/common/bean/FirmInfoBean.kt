/*
 * Immutable value holder in which every property, and each element of its lists, may be null, so
 * readers must check for absence.
 */
package com.dranerio.common.bean

/**
 * fansNum, postNum and isFocus are Strings, so any caller needing numbers or booleans must parse
 * them and handle bad text.
 */
data class FirmInfoBean(
    val address: Address?,
    val business: Business?,
    val cosCdn: String?,
    val development: List<Development?>?,
    val fansNum: String?,
    val imgList: List<String?>?,
    val imgListPath: List<String?>?,
    val info: Info?,
    val introduce: String?,
    val isFocus: String?,
    val postNum: String?,
    val videoUrl: String?,
    val videoUrlPath: String?,
    val webUrl: String?
)
