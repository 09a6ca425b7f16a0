package com.dranerio.inisland.im.bean

import com.netease.nim.uikit.common.activity.bean.FriendInfo

/**
 * 好友列表
 */
data class CircleContactListBean(
    val list: List<FriendInfo>?
)
