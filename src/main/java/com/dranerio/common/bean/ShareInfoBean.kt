package com.dranerio.common.bean

import java.io.Serializable

/**
 * 站内分享（分享到聊天）的内容；Serializable so it can travel as the "share_bean" extra.
 */
data class ShareInfoBean(
    var shareId: String?,
    var shareType: String?,
    var shareLogoUrl: String?,
    var shareContent: String?,
    var shareUrl: String?
) : Serializable
