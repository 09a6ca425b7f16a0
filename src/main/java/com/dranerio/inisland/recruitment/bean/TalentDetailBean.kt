/*
 * Groups a candidate's base info with résumé section lists; it is Serializable, so any non-null
 * nested value must be Serializable too.
 */
package com.dranerio.inisland.recruitment.bean

import java.io.Serializable

data class TalentDetailBean(
        var baseInfo: BaseInfo?,
        var educate: List<Educate>?,
        var expectation: List<Expectation>?,
        var experience: List<Experience>?,
        var project: List<Project>?,
        var resumeInfo: String?
) : Serializable
