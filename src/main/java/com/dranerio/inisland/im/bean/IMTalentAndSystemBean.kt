/*
 * Holds one page of notifications, with the total count sent as a string rather than a number.
 */
package com.dranerio.inisland.im.bean

data class IMTalentAndSystemBean(
    val list: List<IMTalentAndSystemItemBean>,
    val total: String
)
