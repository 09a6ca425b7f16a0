/*
 * Pairs a position name with its average salary; both are nullable, and the salary defaults to
 * zero.
 */
package com.dranerio.inisland.recruitment.bean

data class ZKPopularPositionBean(
    val averageSalary : Float? = 0f,
    val name : String? =null
)
