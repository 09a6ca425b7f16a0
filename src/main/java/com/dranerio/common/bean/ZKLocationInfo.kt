/*
 * An immutable location record in which every field defaults to zero or an empty string.
 */
package com.dranerio.common.bean

data class ZKLocationInfo(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val province: String = "",
    val city: String = "",
    val cityCode: String = "",
)
