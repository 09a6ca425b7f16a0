/*
 * Candidate summary whose every field is a nullable String, including salary and experience.
 */
package com.dranerio.inisland.mine.bean

/**
 * Because numeric-looking fields arrive as text, callers must null-check and parse them
 * themselves.
 */
data class Applicant(
    var avatar: String?,
    var degreeZh: String?,
    var expectCityName: String?, //期望城市
    var expectIndustryName: String?, //期望行业
    var expectJobPostName: String?, //期望职位
    var expectSalary: String?, //期望薪资
    var id: String?,
    var lastFirmName: String?, //最新公司
    var lastSchoolName: String?, //最新学校
    var name: String?,
    var workExperience: String? //工作经验
)
