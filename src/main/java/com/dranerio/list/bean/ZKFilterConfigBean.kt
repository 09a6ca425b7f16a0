/*
 * Holds a filter config payload along with its version and up-to-date flag as strings.
 */
package com.dranerio.list.bean

data class ZKFilterConfigBean(
    var version: String? = "",
    var isUpToDate: String? = "",
    var config: Config? = null
){}
