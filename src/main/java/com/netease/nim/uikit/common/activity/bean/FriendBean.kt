/*
 * Wraps a list of FriendInfo entries as a single response object.
 */
package com.netease.nim.uikit.common.activity.bean

data class FriendBean(
        val list: List<FriendInfo>
)
