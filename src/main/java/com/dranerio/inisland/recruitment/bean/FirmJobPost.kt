/*
 * Holds one job post's fields, all nullable and mutable, including its creator and firm.
 */
package com.dranerio.inisland.recruitment.bean

/**
 * No property has a default, so callers must pass all twelve arguments.
 */
data class FirmJobPost(
        var cityName: String?,
        var creator: Creator?,
        var degreeZh: String?,
        var desc: String?,
        var experienceTypeZh: String?,
        var firm: Firm?,
        var id: Int?,
        var name: String?,
        var salary: String?,
        var isClimb: String?,
        var salaryMonthStr: String?,
        var salaryMonth: String?)
