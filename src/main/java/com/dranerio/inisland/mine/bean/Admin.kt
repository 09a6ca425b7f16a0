/*
 * Admin record linking a person to a firm and job post; every field is a non-null String.
 */
package com.dranerio.inisland.mine.bean

data class Admin(
    var avater: String,
    var firmId: String,
    var firmName: String,
    var id: String,
    var jobPostId: String,
    var jobPostName: String,
    var name: String,
    var role: String
)
