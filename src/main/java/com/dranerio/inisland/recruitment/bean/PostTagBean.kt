/*
 * Serializable tag holding its id, name, job post id and city name.
 */
package com.dranerio.inisland.recruitment.bean

import java.io.Serializable

data class PostTagBean(
    var jobPostId: Int,
    var name: String?,
    var id: Int,
    var cityName: String?
) : Serializable
