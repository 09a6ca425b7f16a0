/*
 * Holds a company-style record of nullable strings: names, logo and background images, financing,
 * industry, staff size and certification, with no behavior beyond data-class equality and copying.
 */
package com.dranerio.common.bean

data class Info(
    val bgUrl: String?,
    val bgUrlPath: String?,
    val creatId: String?,
    val financing: String?,
    val financingType: String?,
    val industry: String?,
    val industryId: String?,
    val isCertification: String?,
    val logoUrl: String?,
    val logoUrlPath: String?,
    val name: String?,
    val personnel: String?,
    val personnelType: String?,
    val shortName: String?
)
