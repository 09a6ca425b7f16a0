/*
 * Wraps a non-null list of position items, which must be passed.
 */
package com.dranerio.inisland.mine.bean

data class PositionSublassBean(
    var list: List<PositionSublassItemBean>,
)
