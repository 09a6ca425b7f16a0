package com.dranerio.inisland.pulse.bean

import java.io.Serializable

/**
 * description : 脉圈顶部的圈子标签：第一个是全部（id "0"），其后是用户加入的圈子
 */
data class CircleLabelBean(
    val list: List<ListBean>
) {
    /**
     * 一个圈子标签；Serializable so a circle page receives it in its arguments.
     */
    data class ListBean(
        val id: String,
        val name: String?,
        val pic: String?,
        var isSelect: Boolean = false
    ) : Serializable
}
