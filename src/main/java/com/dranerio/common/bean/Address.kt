/*
 * Address with province and city names plus their ids; every field is nullable and has no default.
 */
package com.dranerio.common.bean

data class Address(
    val city: String?,
    val cityId: String?,
    val detail: String?,
    val province: String?,
    val provinceId: String?
)
