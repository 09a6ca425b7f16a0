/*
 * Holds a mutable list of TeamMenberItemBean entries in one object.
 */
package com.dranerio.inisland.mine.bean

data class ZKTeamMenberListBean(
    var list :MutableList<TeamMenberItemBean>
)
