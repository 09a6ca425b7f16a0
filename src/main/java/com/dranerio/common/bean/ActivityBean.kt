/*
 * Mutable activity record in which every field is a nullable string defaulting to null.
 */
package com.dranerio.common.bean

data class ActivityBean(
    var id :String?=null,
    var name :String?=null,
    var image :String?=null,
    var startAt :String?=null,
    var location :String?=null
)
