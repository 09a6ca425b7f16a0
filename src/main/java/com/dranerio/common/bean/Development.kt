/*
 * Holds a description with its month and year, all nullable strings.
 */
package com.dranerio.common.bean

data class Development(
    val desc: String?,
    val month: String?,
    val year: String?
)
