/*
 * A Serializable holder of name, picture, id, link and link-type strings, each defaulting to
 * empty.
 */
package com.dranerio.common.bean

import java.io.Serializable

data class ZKVajraBean(
        var name: String? = "",
        var pic: String? = "",
        val id: String? = "",
        val link: String? = "",
        val linkType: String? = ""
) : Serializable
