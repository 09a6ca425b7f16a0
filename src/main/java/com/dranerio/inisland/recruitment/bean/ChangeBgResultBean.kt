/*
 * Result holder with a code, a message and an untyped data list, made Serializable for passing.
 */
package com.dranerio.inisland.recruitment.bean

import java.io.Serializable

data class ChangeBgResultBean(
        var code: String? = null,
        var message: String? = null,
        var data: List<Any>? = null
): Serializable
