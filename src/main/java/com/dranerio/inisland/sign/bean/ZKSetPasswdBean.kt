package com.dranerio.inisland.sign.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description:设置密码实体类
 */
@Parcelize
data class ZKSetPasswdBean(
    var tips: String
) : Parcelable
