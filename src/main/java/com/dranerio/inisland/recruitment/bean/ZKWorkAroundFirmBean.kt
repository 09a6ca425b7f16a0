package com.dranerio.inisland.recruitment.bean

/**
 * isCertification is held as a String rather than a Boolean, so callers compare text values to
 * read it.
 */
data class ZKWorkAroundFirmBean(
    var id: String, // 该记录的id
    var name: String, // 该公司的名字
    var logo: String, // 该公司的logo地址
    var industryName: String, // 所属行业名称
    var financingTypeZh: String, // 公司融资情况
    var personnelTypeZh: String, // 该公司的规模
    var introduce: String, // 该公司的介绍
    var address: String, // 该公司的地址
    var isCertification: String, // 是否认证
    var shortName: String // 缩写
)
