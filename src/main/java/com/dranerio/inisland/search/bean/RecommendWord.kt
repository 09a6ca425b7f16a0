/*
 * Holds one recommended word as a nullable id and name, both empty by default.
 */
package com.dranerio.inisland.search.bean

data class RecommendWord(
    var id: String? = "",
    var name: String? = "",
)
