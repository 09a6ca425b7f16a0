/*
 * Holds one notification row. Every field except id is var, so fields like isRead can be updated
 * in place.
 */
package com.dranerio.inisland.im.bean

data class IMTalentAndSystemItemBean(
    val id: String,
    var title: String,
    var notifiedAt: String,
    var content: String,
    var link: String,
    var linkType: String,
    var isRead: String
)
