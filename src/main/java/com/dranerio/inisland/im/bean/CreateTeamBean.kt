package com.dranerio.inisland.im.bean

/**
 * 创建群聊的结果：云信群 id
 */
data class CreateTeamBean(
    val tid: String
)
