/*
 * Carries one user's workplace card: base info, résumé text, and lists of education, experience,
 * moments, projects and job expectations, plus a favorite flag kept as a String.
 */
package com.dranerio.inisland.mine.bean

import com.dranerio.common.bean.CircleBean

import java.io.Serializable

/**
 * Every field defaults to null, so an empty card can be built with no arguments; Java
 * serialization also needs the nested element types to be Serializable.
 */
data class MyWorkplaceCardBean(
    var baseInfo: UserBaseInfo? = null,
    var resumeInfo: String? = null,

    var educate: List<Educate>? = null,
    var experience: List<Experience>? = null,
    var moment: List<CircleBean.DyBean>? = null,
    var project: List<Project>? = null,
    var expectation: List<JobExpectation>? = null,
    var isFavorite: String? = null,    // 是否已收藏标志
) : Serializable
