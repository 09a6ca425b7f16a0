/*
 * Describes one interest category, and every field may be null. It is Serializable, so an
 * InterestGroupBean holding a list of these can be serialized.
 */
package com.dranerio.inisland.pulse.bean

import java.io.Serializable

data class InterestClassBean(
    var groupCount: Int?,
    var icon: String?,
    var id: String?,
    var name: String?,
    var prior: String?,
    var status: String?,
    var abbreviation: String?
):Serializable
