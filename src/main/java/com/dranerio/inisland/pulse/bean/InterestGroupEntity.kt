package com.dranerio.inisland.pulse.bean

/**
 * This is Serializable, like InterestGroupBean, which holds a list of it, so a non-null
 * groupDataList can be serialized.
 */
data class InterestGroupEntity(
    var cateId: String?,
    var cateName: String?,
    var icon: String?,
    var id: String?,
    var info: String?,
    var memberCount: Int?,
    var name: String?,
    var tagList: String?,
    var isJoin: String?,
    var tid: String?
) : java.io.Serializable
