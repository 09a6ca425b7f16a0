package com.dranerio.inisland.recruitment.bean

/**
 * Every field is a non-null String with no default, so each must be supplied when the bean is
 * built directly.
 */
data class ZKWorkAroundCreatorBean(
    var id: String, // 该条记录的id
    var name: String, // 创建者的名字
    var firmName: String, // 所在企业的名字
    var firmJob: String, // 创建者在企业的职位
    var wechat: String, // 创建者绑定的微信号
    var phone: String, // 创建者的电话
    var avatar: String // 创建者的头像
)
