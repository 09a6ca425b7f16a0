/*
 * Describes a footer row for one search category by its type code and display text.
 */
package com.dranerio.inisland.search.bean

class ZKSearchFooterBean(
    /** 搜索类型，比如动态、人物、职位等等 */
    var type: Int,
    var text: String,
)
