/*
 * Holds a nullable list of DetailBean entries and a total kept as a nullable String.
 */
package com.dranerio.inisland.mine.bean

data class PostInteractBean(
    var list: List<DetailBean>?,
    var total: String?,
)
