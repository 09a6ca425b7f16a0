/*
 * Pairs a type string with an id; both may be null.
 */
package com.dranerio.common.bean

data class ReportData(
    var type: String?,
    var id: String?
)
