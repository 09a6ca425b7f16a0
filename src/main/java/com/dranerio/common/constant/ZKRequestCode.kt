/*
 * Shared request-code constants, each built as a fixed offset from TEMP.
 */
package com.dranerio.common.constant

object ZKRequestCode {
    /**
     * TEMP is 1 shl 20 = 1048576, so PULSE_ISSUE_SELECT_SITE is 1048577; the other codes are
     * computed once at initialization, so reassigning TEMP later leaves them unchanged.
     */
    var TEMP = 1 shl 20
    var PULSE_ISSUE_SELECT_SITE = TEMP + 1
    var CREATE_COMPANY_SELECT_INDUSTRY = TEMP + 2
    var SALARY_REPORT_SELECT_INDUSTRY = TEMP + 3
    var SALARY_REPORT_SELECT_POSITION = TEMP + 4
    var AVERAGE_SALARY_SELECT_INDUSTRY = TEMP + 5
    var AVERAGE_SALARY_SELECT_POST = TEMP + 6
    var EDIT_INTRODUCE_ONESELF = TEMP + 7
    var EDIT_SELECT_COMPANY = TEMP + 8
    var EDIT_SELECT_SCHOOL = TEMP + 9
    /**
     * Offsets jump from 9 to 16 here, so no code uses TEMP + 10 through TEMP + 15.
     */
    var EDIT_SELECT_POST = TEMP + 16
    var EDIT_SELECT_INDUSTRY = TEMP + 17
    var EDIT_SELECT_MAJOR = TEMP + 18
    var SELECT_SCHOOL = TEMP + 19
    var SELECT_MAJOR = TEMP + 20
    var SEARCH_COMPANY = TEMP + 21
    var DESCRIBE_EXPERIENCE = TEMP + 22
    var EDIT_MERIT = TEMP + 23
}
