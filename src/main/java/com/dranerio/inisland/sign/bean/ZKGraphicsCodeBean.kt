package com.dranerio.inisland.sign.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description:图形验证码实体类
 */
@Parcelize
data class ZKGraphicsCodeBean(
    var img: String
) : Parcelable
