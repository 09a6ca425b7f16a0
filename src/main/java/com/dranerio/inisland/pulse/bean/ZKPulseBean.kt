package com.dranerio.inisland.pulse.bean

/**
 * description : 雷达探索到的附近的人：用户id与头像
 */
data class ZKPulseBean(
    val id: String?,
    val avater: String?
)
