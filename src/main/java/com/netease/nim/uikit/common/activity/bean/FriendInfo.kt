/*
 * Holds one friend's profile fields; every field, including isMember, is a non-null String.
 */
package com.netease.nim.uikit.common.activity.bean

class FriendInfo(
        val nickName: String,// 好友昵称
        val isMember: String,
        val uid: String,
        val headImg: String,
        val firmOrSchool: String,
        val positionOrProfessional: String
)
