/*
 * Company record of nullable strings, including latitude, longitude and isCertification; unlike
 * Educate or Experience, it is not Serializable.
 */
package com.dranerio.inisland.recruitment.bean

data class Firm(
    var address: String?,
    var financingTypeZh: String?,
    var id: String?,
    var industryName: String?,
    var introduce: String?,
    var isCertification: String?,
    var latitude: String?,
    var logo: String?,
    var longitude: String?,
    var name: String?,
    var personnelTypeZh: String?
)
