package com.dranerio.inisland.pulse.bean

/**
 * description : 生活群聊分类（按分类建群时选择）
 */
data class TeamClass(
    val id: String?,
    val name: String?,
    val icon: String?
)
