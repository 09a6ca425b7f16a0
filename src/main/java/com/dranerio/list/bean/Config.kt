/*
 * Groups five optional filter settings in mutable properties; each stays null until something
 * assigns it.
 */
package com.dranerio.list.bean

data class Config(
    var salary: ZKFilterBean? = null,
    var degree: ZKFilterBean? = null,
    var experienceType: ZKFilterBean? = null,
    var firmFinancingType: ZKFilterBean? = null,
    var firmPersonnelType: ZKFilterBean? = null
)
