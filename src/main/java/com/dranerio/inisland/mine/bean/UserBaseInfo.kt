package com.dranerio.inisland.mine.bean

import java.io.Serializable

/**
 * desc : 简历、职场名片上的用户基本信息
 */
data class UserBaseInfo(
    var uid: String? = null,
    var name: String? = null,
    var avater: String? = null,
    var sex: String? = null,            // 1 男 2 女
    var workStatus: String? = null,     // 4 为学生
    var firm: String? = null,
    var post: String? = null,
    var college: String? = null,
    var major: String? = null,
    var industry: String? = null,
    var province: String? = null,
    var city: String? = null,
    var note: String? = null,           // 自我介绍
    var cover: String? = null,          // 名片背景图
    var isCertify: String? = null,      // 1 已实名
    var firmCertify: String? = null,    // 1 公司已认证
    var shareUrl: String? = null
) : Serializable
