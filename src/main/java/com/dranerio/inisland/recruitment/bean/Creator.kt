/*
 * Plain data holder of seven nullable strings with no defaults, so every field must be supplied.
 */
package com.dranerio.inisland.recruitment.bean

data class Creator(
    var firmJob: String?,
    var firmName: String?,
    var id: String?,
    var name: String?,
    var phone: String?,
    var wechat: String?,
    var avatar:String?
)
