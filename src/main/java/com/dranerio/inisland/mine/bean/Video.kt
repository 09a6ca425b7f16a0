/*
 * Video metadata with cover, path, dimensions, length and play count, each held as a nullable
 * string.
 */
package com.dranerio.inisland.mine.bean

data class Video(  var videoCover: String?,
                   var videoHeight: String?,//":400,
                   var videoPath: String?,
                   var videoPlayCount: String?,//":0,
                   var videoSec: String?,//":5,
                   var videoWidth: String?//":600

)
