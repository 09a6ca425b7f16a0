/*
 * Distinct string codes "1" to "8", one for each kind of reported item.
 */
package com.dranerio.common.utils

object ZKReportType {
    const val GROUP_MESSAGE = "1"
    const val NEWS = "2"
    const val ACTIVITY = "3"
    const val PRIVATE_MESSAGE = "4"
    const val USER = "5"
    const val DYNAMIC = "6"
    const val FIRM = "7"
    const val POSITION = "8"
}
