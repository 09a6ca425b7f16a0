/*
 * Serializable work-experience record; isShowAll defaults to false but, as a constructor property,
 * still affects equals.
 */
package com.dranerio.inisland.recruitment.bean

import java.io.Serializable

data class Experience(
    var desc: String?,
    var endDate: String?,
    var firm: String?,
    var firmLogo: String?,
    var post: String?,
    var startDate: String?,
    var isShowAll : Boolean = false
) : Serializable
