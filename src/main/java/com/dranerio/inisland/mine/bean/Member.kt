/*
 * Holds one member's profile, firm and job post as mutable strings.
 */
package com.dranerio.inisland.mine.bean


data class Member(var avater: String, var firmId: String, var firmName: String, var id: String, var jobPostId: String, var jobPostName: String, var name: String, var role: String)
