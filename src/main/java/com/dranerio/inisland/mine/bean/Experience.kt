/*
 * Holds one work entry with firm, post, industry, dates and workStatus. Every field has a default,
 * so an empty entry can be built and filled later; isShowAll is the only non-null field.
 */
package com.dranerio.inisland.mine.bean

import java.io.Serializable

data class Experience(
    var desc: String? = null,
    var endDate: String? = null,
    var firm: String? = null,
    var firmLogo: String? = null,
    var post: String? = null,
    var startDate: String? = null,
    var firmId: String? = null,
    var jobPostId: String? = null,
    var industryId: String? = null,
    var industry: String? = null,
    var id: String? = null,
    var workStatus: String? = null,
    var isShowAll: Boolean = false,
    var isHidden: String? =null
) : Serializable
