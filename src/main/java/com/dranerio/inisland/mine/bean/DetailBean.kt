/*
 * Groups nullable Applicant and FirmJobPost values with id, createdAt and a String isRead.
 */
package com.dranerio.inisland.mine.bean

data class DetailBean(
    var applicant: Applicant?,
    var createdAt: String?,
    var firmJobPost: FirmJobPost?,
    var id: Int?,
    var isRead:String?
)
