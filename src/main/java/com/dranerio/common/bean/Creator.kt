/*
 * Holds a creator's contact and employer details as mutable strings that default to empty.
 */
package com.dranerio.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable read and write code from the constructor properties.
 */
@Parcelize
data class Creator(var firmJob: String = "",
                   var firmName: String = "",
                   var id: String = "",
                   var name: String = "",
                   var phone: String = "",
                   var wechat: String = "",
                   var avatar: String = ""
) : Parcelable
