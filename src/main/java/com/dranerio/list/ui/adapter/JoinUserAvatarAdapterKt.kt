/*
 * Holds constants for the avatar row's plus-button sentinel and its avatar cap.
 */
package com.dranerio.list.ui.adapter

const val JOIN_BUTTON = "plus"

const val MAX_JOIN_USER_AVATAR_COUNT = 7
