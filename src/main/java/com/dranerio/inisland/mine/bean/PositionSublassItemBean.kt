/*
 * Describes one job position: city, degree, experience, salary and status, each a non-null String
 * with no default.
 */
package com.dranerio.inisland.mine.bean

data class PositionSublassItemBean(
    var id: String,
    var name: String,
    var cityName: String,
    var degreeZh: String,
    var experienceTypeZh: String,
    var salary: String,
    var salaryMonthStr: String,
    var status: String,
    var statusZh: String,
)
