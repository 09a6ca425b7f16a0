/*
 * Groups an industry's id and name with the firms listed under it.
 */
package com.dranerio.inisland.recruitment.bean

data class ZKIndustryBean(
    var id:String,
    var name:String,
    var firmList:List<ZKIndustryFirmListBean>
)
