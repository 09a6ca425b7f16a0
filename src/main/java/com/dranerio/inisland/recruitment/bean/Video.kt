/*
 * Holds a video's cover, path and metadata.
 */
package com.dranerio.inisland.recruitment.bean

/**
 * Even numeric values such as height and seconds are nullable Strings.
 */
data class Video(
        var videoCover: String?,
        var videoHeight: String?,
        var videoPath: String?,
        var videoPlayCount: String?,
        var videoSec: String?,
        var videoWidth: String?
)
