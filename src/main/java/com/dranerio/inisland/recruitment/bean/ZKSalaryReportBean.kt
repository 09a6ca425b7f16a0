/*
 * Holds one salary data point per year and month; the average defaults to zero and is never null.
 */
package com.dranerio.inisland.recruitment.bean

data class ZKSalaryReportBean(
    val averageSalary : Float = 0f,
    val year : String? =null,
    val month : String? = null
)
