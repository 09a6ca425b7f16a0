/*
 * Holds the sharing text, content, links and a favourite flag; as a plain class rather than a data
 * class, instances compare by identity.
 */
package com.dranerio.common.bean

class ZKWebShareData(
        var id: String? = "",
        val shareTxt: String? = "",
        val shareContent: String? = "",
        val shareUrl: String? = "",
        val sharePic: String? = "",
        var isFavorite: String? = "",
        val url: String? = ""
)
