/*
 * Holds one page of activities, with page and item counts kept as strings.
 */
package com.dranerio.common.bean

data class SelectActivityBean(
    var pageCount: String? = null,
    var count: String? = null,
    var list: MutableList<ActivityBean>? = null
)
