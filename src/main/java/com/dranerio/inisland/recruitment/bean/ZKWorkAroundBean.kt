/*
 * Wraps a required mutable list of ZKWorkAroundItemBean entries in its single list field.
 */
package com.dranerio.inisland.recruitment.bean

data class ZKWorkAroundBean(
    var list: MutableList<ZKWorkAroundItemBean>
)
