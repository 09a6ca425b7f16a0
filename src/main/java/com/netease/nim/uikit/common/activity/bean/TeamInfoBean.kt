/*
 * Holds one team's category, group and tid identifiers, description text and tag list.
 */
package com.netease.nim.uikit.common.activity.bean

data class TeamInfoBean(
    var cateId: String,
    var cateName: String,
    var groupId: String,
    var info: String,
    var tagList: List<String>,
    var tid: String
)
