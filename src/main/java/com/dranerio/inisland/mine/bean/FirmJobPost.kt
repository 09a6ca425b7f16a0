/*
 * Plain holder for one job post's city, degree, experience and salary text.
 */
package com.dranerio.inisland.mine.bean

data class FirmJobPost(
    var cityName: String?,
    var degreeZh: String?,
    var experienceTypeZh: String?,
    var id: String?,
    var name: String?,
    var salary: String?
)
