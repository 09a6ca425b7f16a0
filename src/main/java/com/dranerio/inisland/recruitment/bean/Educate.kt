/*
 * One education record; every field is a nullable string, and it is Serializable.
 */
package com.dranerio.inisland.recruitment.bean

import java.io.Serializable

data class Educate(
    var college: String?,
    var degree: String?,
    var endYear: String?,
    var logo: String?,
    var major: String?,
    var startYear: String?
) : Serializable
