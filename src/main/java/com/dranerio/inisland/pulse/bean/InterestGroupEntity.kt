package com.dranerio.inisland.pulse.bean

/**
 * This is not Serializable, unlike InterestGroupBean, which holds a list of it, so serializing a
 * non-null groupDataList fails.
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
)
