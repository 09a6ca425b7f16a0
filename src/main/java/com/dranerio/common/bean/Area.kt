/*
 * Area holding an id, a name and its cities; no field here is nullable.
 */
package com.dranerio.common.bean

data class Area(
    val id: String,
    val name: String,
    val cityList: List<City>
)
