/*
 * Carries a job post's details with recommended posts, a share link and applied, communicated and
 * collected flags as strings.
 */
package com.dranerio.inisland.recruitment.bean

data class JobDetailBean(
    var firmJobPost: FirmJobPost?,
    var recommendList: List<Recommend>?,
    var shareUrl: String?,
    /**
     * 已申请
     */
    var isApplied: String?,
    /**
     * 已沟通
     */
    var isCommunicated: String?,
    /**
     * 已收藏
     */
    var isCollected: String?,

)
