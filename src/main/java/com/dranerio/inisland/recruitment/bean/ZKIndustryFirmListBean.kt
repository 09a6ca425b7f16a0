/*
 * Describes one firm in an industry list, with its follow and certification flags stored as the
 * strings "0" or "1".
 */
package com.dranerio.inisland.recruitment.bean

data class ZKIndustryFirmListBean(
    var id:String,
    var logo:String,
    var name:String,
    var industry:String,
    var financing:String,
    var personnel:String,
    var isFollow:String,//:是否关注0否1是
    var isCertification:String//	是否实名认证0否，1是
)
