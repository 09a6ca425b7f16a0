/*
 * Holds one assistant notification's id, read flag, time and title, all as strings.
 */
package com.dranerio.inisland.im.bean

data class AssistantNotify(
    val id: String,
    val isRead: String,
    val notifiedAt: String,
    val title: String
)
