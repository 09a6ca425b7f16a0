/*
 * Nullable city, industry, post and salary for one Serializable job expectation.
 */
package com.dranerio.inisland.recruitment.bean

import java.io.Serializable

data class Expectation(
    var city: String?,
    var industry: String?,
    var post: String?,
    var salary: String?
) : Serializable
