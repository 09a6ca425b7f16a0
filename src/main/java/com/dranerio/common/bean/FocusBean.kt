/*
 * Immutable data class pairing a record id with an integer status.
 */
package com.dranerio.common.bean

data class FocusBean(
    val id: Int,// 数据的id
    val status: Int
)
