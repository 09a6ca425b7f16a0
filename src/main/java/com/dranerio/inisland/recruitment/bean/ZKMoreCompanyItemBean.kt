/*
 * Carries one company record; every scalar field is a non-null String, including flags such as
 * certification and follow status.
 */
package com.dranerio.inisland.recruitment.bean

/**
 * Each company nests its own mutable list of ZKMorePostListItem postings.
 */
data class ZKMoreCompanyItemBean(
    var id: String,
    var logo: String,
    var name: String,
    var info: String,
    var isCertification: String,
    var industryId: String,
    var financingType: String,
    var financing: String,
    var personnelType: String,
    var personnel: String,
    var isFollow: String,
    var industry: String,
    var postList: MutableList<ZKMorePostListItem>
)
