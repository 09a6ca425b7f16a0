/*
 * Holds one member's group settings as returned by setImTeamInfo, with the silence and top flags
 * as strings.
 */
package com.dranerio.inisland.im.bean

data class IMTeamSettingBean(
    val groupId: String,
    val isSilence: String,
    val isTop: String,
    val uid: String
)
