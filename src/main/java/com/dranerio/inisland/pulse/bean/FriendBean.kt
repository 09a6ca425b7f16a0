/*
 * Wraps a mutable list of FriendInfo, so callers can add or remove entries in place.
 */
package com.dranerio.inisland.pulse.bean

data class FriendBean(val list:MutableList<FriendInfo>)
