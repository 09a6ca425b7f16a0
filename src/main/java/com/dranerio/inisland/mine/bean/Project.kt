/*
 * Project record with a name, description, id, and start and end dates, each date paired with an
 * edit copy.
 */
package com.dranerio.inisland.mine.bean

import java.io.Serializable

/**
 * The four date fields default to an empty string; desc, name and id have no default and must be
 * passed.
 */
data class Project(
        var desc: String?,
        var name: String?,
        var startDate: String? = "",
        var editStartDate: String? = "",
        var endDate: String? = "",
        var editEndDate: String? = "",
        var id: String?
) : Serializable
