package com.dranerio.common.bean

/**
 * 创建群聊的结果；tid is the id of the new IM team.
 */
data class CreateTeamBean(
    val name: String? = null,
    val tid: String? = null
)
