package com.netease.nim.uikit.common.activity.bean

/**
 * 群分类
 */
data class TeamClass(
    val id: String,
    val name: String
)
