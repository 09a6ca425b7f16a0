/*
 * Carries a user's profile fields, mostly as nullable strings.
 */
package com.dranerio.inisland.recruitment.bean

/**
 * The three counts are non-null Doubles, so every construction must supply them, while status and
 * certification flags stay nullable Strings.
 */
data class UserBaseInfo(
        var city: String?,
        var college: String?,
        var cover: String?,
        var fansCount: Double,
        var firm: String?,
        var firmCertify: String?,
        var followCount: Double,
        var industry: String?,
        var isCertify: String?,
        var likeCount: Double,
        var major: String?,
        var name: String?,
        var note: String?,
        var post: String?,
        var province: String?,
        var sex: String?,
        var uid: String?,
        var workStatus: String?,
        var avater: String?,
        var shareUrl: String?,
        var followStatus: String?
)
