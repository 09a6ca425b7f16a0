/*
 * Holds one card entry whose text fields default to null while isSave defaults to true.
 */
package com.dranerio.inisland.mine.bean

data class Cardcases(
    var uid: String? = null,
    var name: String? = null,
    var headImg: String? = null,
    var firmOrSchool: String? = null,
    var positionOrProfessional: String? = null,
    var isSave: Boolean = true
)
