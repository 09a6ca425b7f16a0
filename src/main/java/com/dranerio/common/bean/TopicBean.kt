package com.dranerio.common.bean

/**
 * 话题；like SelectTopicBean, the counts are kept as strings.
 */
data class TopicBean(
    var id: String? = null,
    var name: String? = null,
    var viewCount: String? = null,
    var momentCount: String? = null
)
