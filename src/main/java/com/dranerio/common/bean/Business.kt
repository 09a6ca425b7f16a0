/*
 * Business registration details; each field is a nullable string without a default, so all must be
 * passed.
 */
package com.dranerio.common.bean

data class Business(
    val address: String?,
    val capital: String?,
    val code: String?,
    val corporation: String?,
    val enterpriseType: String?,
    val establishmentTime: String?,
    val operatingStatus: String?,
    val scope: String?
)
