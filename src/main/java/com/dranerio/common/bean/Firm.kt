/*
 * Holds a firm's profile as mutable strings that default to empty, made Parcelable by Parcelize.
 */
package com.dranerio.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Firm(
    var address: String="",
    var financingTypeZh: String="",
    var id: String="",
    var industryName: String="",
    var introduce: String="",
    var isCertification: String="",
    var latitude: String="",
    var logo: String="",
    var longitude: String="",
    var name: String="",
    var personnelTypeZh: String=""
) :Parcelable
