/*
 * Distinct string codes "0" to "6", one for each kind of shared content.
 */
package com.dranerio.common.utils

object ZKShareType {
    const val BUSINESS_CARD = "0"
    const val NEWS = "1"
    const val DYNAMIC = "2"
    const val ACTIVITY = "3"
    const val FIRM = "4"
    const val POSITION = "5"
    const val CURRICULUM_VITAE = "6"
}
