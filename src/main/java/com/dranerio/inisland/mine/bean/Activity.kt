/*
 * Pairs an activity name with its id; either may be null.
 */
package com.dranerio.inisland.mine.bean

data class Activity(
    var activityName: String?,
    var id: String?
)
