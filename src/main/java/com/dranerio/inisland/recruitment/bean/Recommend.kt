/*
 * Holds one recommended job posting: city, poster, firm, requirement labels and salary texts, all
 * nullable.
 */
package com.dranerio.inisland.recruitment.bean

data class Recommend(
        var cityName: String?,
        var creator: Creator?,
        var degreeZh: String?,
        var experienceTypeZh: String?,
        var firm: Firm?,
        var id: Int?,
        var name: String?,
        var salary: String?,
        var salaryMonthStr: String?
)
