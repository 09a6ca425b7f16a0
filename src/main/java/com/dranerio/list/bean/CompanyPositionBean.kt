package com.dranerio.list.bean

/**
 * Every field is nullable and defaults to null, so partial payloads still construct.
 */
data class CompanyPositionBean(
    val id: String? = null,//岗位id
    val name: String? = null,//岗位名称
    val city: String? = null,//工作城市名称
    val degree: String? = null,//学历名称
    val experience: String? = null,//经验名称
    val salary: String? = null//薪资名称
)
