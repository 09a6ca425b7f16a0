package com.dranerio.inisland.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * desc : 公司团队里的一位成员（管理员也是这个形状）
 */
@Parcelize
data class ZKCompanyMember(
    var id: String? = null,
    var name: String? = null,
    var avater: String? = null,
    var firmAbName: String? = null,     // 公司简称
    var jobPostName: String? = null
) : Parcelable
