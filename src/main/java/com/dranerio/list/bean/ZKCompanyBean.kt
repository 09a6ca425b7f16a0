/*
 * Holds one company's profile, its follow and certification flags as strings, and an optional list
 * of its positions. Every field defaults to null.
 */
package com.dranerio.list.bean

data class ZKCompanyBean(
    val id: String? = null,
    val logo: String? = null,
    val name: String? = null,
    val info: String? = null,
    val industry: String? = null,
    val financing: String? = null,
    val personnel: String? = null,
    var isFollow: String? = null,
    var isCertification: String? = null,
    val postList: MutableList<CompanyPositionBean>? = null

)
