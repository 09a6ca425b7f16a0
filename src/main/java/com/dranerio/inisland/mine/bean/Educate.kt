/*
 * Holds one education entry with its school, major, degree, year range and isHidden string; every
 * field is nullable and the class is Java-serializable.
 */
package com.dranerio.inisland.mine.bean

import java.io.Serializable

data class Educate(
    var id: String?,
    var collegeId: String?,
    var majorId: String?,
    var college: String?,
    var degree: String?,
    var editDegree: String?,
    var endYear: Int?,
    var logo: String?,
    var major: String?,
    var startYear: Int?,
    var isHidden: String?,
):Serializable
