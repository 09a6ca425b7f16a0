/*
 * Describes one posting in a company's postList; every field, salary included, is a non-null
 * String.
 */
package com.dranerio.inisland.recruitment.bean

data class ZKMorePostListItem(
    var id: String,
    var name: String,
    var experience: String,
    var degree: String,
    var salary: String,
    var city: String
)
