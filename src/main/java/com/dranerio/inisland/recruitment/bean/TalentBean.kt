/*
 * One page of talent results, with count and page count kept as strings.
 */
package com.dranerio.inisland.recruitment.bean

data class TalentBean(
        var count: String?,
        var list: MutableList<TalentInfo>?,
        var pageCount: String?
)
