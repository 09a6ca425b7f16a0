package com.dranerio.inisland.recruitment.bean

/**
 * 状态
 */
data class ZKSubLicenseData(
    var status: String? = ""
)
