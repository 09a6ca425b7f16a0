/*
 * Mutable holder pairing an activity name with its id, both nullable.
 */
package com.dranerio.inisland.recruitment.bean

data class Activity(
        var activityName: String?,
        var id: String?
)
