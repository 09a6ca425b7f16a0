/*
 * Bundles a talent's profile, education, experience and posts.
 */
package com.dranerio.inisland.recruitment.bean

import com.dranerio.common.bean.CircleBean

/**
 * Only moment defaults to null, so every other argument must be passed.
 */
data class TalentUserInfo(
    var baseInfo: UserBaseInfo?,
    var educate: MutableList<Educate>?,
    var experience: MutableList<Experience>?,
    var moment: List<CircleBean.DyBean>?=null,
    var isFavorite:String?
)
