/*
 * Holds one system notification's id, read flag, time and title.
 */
package com.dranerio.inisland.im.bean

/**
 * Every field is a non-null String, including the read flag.
 */
data class SystemNotify(
    val id: String,
    val isRead: String,
    val notifiedAt: String,
    val title: String
)
