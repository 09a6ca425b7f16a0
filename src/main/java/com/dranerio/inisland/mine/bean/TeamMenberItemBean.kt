/*
 * Describes one team member entry: identity, role, avatar, firm and job post, plus two flags.
 */
package com.dranerio.inisland.mine.bean

/**
 * Every field is non-null with no default, so all must be supplied; ids are strings even where the
 * inline samples show numbers.
 */
data class TeamMenberItemBean(var id:String,//": 1,
                              var role:String,//": "管理员",
                              var avater:String,
                              var name:String,
                              var firmName:String,
                              var firmAbName:String,
                              var jobPostName:String,//  : "CEO",
                              var firmId:String,
                              var jobPostId:String,
                              var isChoose:Boolean,
                              var isMenber:Boolean)
