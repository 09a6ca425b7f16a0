package com.dranerio.inisland.mine.bean

/**
 * desc : 保存卡片
 */
data class ZKSaveCardcases(
    var cardUid: String?=null,
    var uid: String?=null,
    var id: String?=null,
    var status: String?=null
)
