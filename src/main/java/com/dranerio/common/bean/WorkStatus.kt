/*
 * Converts between the stored work-status codes "0" to "4" and their display labels, in both
 * directions, for showing and saving a status.
 */
package com.dranerio.common.bean

object WorkStatus {

    const val UNSETTING = "0"

    const val WORKING = "1"

    const val DIMISSION = "2"

    const val FREE_JOB = "3"

    const val STUDENT = "4"

    const val UNSETTING_TEXT = "未设置"

    const val WORKING_TEXT = "在职"

    const val DIMISSION_TEXT = "离职"

    const val FREE_JOB_TEXT = "自由职业"

    const val STUDENT_TEXT = "学生"

    fun getTextByValue(value: String): String {
        // Any code other than "1" to "4", "0" included, yields the unset label.
        return when (value) {
            WORKING -> WorkStatus.WORKING_TEXT
            DIMISSION -> WorkStatus.DIMISSION_TEXT
            FREE_JOB -> WorkStatus.FREE_JOB_TEXT
            STUDENT -> WorkStatus.STUDENT_TEXT
            else -> WorkStatus.UNSETTING_TEXT
        }
    }

    fun getValueByText(statusText: String): String {
        // Unknown labels map back to "0", the unset code.
        return when (statusText) {
            WorkStatus.WORKING_TEXT -> WorkStatus.WORKING
            WorkStatus.DIMISSION_TEXT -> WorkStatus.DIMISSION
            WorkStatus.FREE_JOB_TEXT -> WorkStatus.FREE_JOB
            WorkStatus.STUDENT_TEXT -> WorkStatus.STUDENT
            else -> WorkStatus.UNSETTING
        }
    }

    /**
     * Offers only the four settable labels, in this display order, leaving the unset label out.
     */
    fun getAllStatus(): List<String> = listOf(WorkStatus.WORKING_TEXT, WorkStatus.STUDENT_TEXT, WorkStatus.FREE_JOB_TEXT, WorkStatus.DIMISSION_TEXT)

}
