/*
 * Holds one page of interest groups with its paging counters, and every field may be null.
 */
package com.dranerio.inisland.pulse.bean

data class InterestTeamBean(
    var list: List<InterestGroupEntity>?,
    var page: Int?,
    var perPage: Int?,
    var total: Int?
)
