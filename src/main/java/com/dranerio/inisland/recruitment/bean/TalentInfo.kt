package com.dranerio.inisland.recruitment.bean

/**
 * distance is the only non-nullable field, so an absent value takes Int's default rather than
 * null; every other field needs a null check.
 */
data class TalentInfo(
        var avater: String?,
        var city: String?,//地区
        var degree: String?,//学位要求
        var distance: Int,
        var experience: String?,//工作年限
        var firm: String?,//公司
        var industry: String?,//行业
        var name: String?,
        var post: String?,//职位
        var school: String?,//毕业学校
        var uid: String?,//人才ID
        var salary: String?//薪水
)
