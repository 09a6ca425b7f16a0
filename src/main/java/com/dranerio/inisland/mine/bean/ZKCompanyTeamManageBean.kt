package com.dranerio.inisland.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * desc : 公司管理团队：管理员和其余成员
 */
@Parcelize
data class ZKCompanyTeamManageBean(
    var admin: ZKCompanyMember? = null,
    var member: List<ZKCompanyMember>? = null
) : Parcelable
