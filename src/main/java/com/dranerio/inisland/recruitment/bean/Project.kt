/*
 * Serializable project entry with a name, a description, and start and end dates stored as
 * strings.
 */
package com.dranerio.inisland.recruitment.bean

import java.io.Serializable

data class Project(
    var desc: String?,
    var endDate: String?,
    var name: String?,
    var startDate: String?
) : Serializable {
}
