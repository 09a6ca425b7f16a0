/*
 * Holds a tag's id and type name, plus a selection flag that starts false.
 */
package com.dranerio.inisland.pulse.bean

data class CircleTags(
    var id: Int?,
    var typeName: String?,
    var isSelect: Boolean = false
)
