/*
 * Mutable profile record with every field a nullable string, covering personal, education,
 * employer and share-link details. Being Serializable lets it be placed in a Bundle or Intent
 * extra.
 */
package com.dranerio.inisland.recruitment.bean

import java.io.Serializable

data class BaseInfo(
        var avater: String?,
        var city: String?,
        var college: String?,
        var firm: String?,
        var firmCertify: String?,
        var industry: String?,
        var isCertify: String?,
        var major: String?,
        var name: String?,
        var note: String?,
        var post: String?,
        var province: String?,
        var sex: String?,
        var uid: String?,
        var workStatus: String?,
        var shareUrl: String?,
) : Serializable
