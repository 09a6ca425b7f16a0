/*
 * Holds a topic's counts as strings plus its list of TopicBean entries.
 */
package com.dranerio.common.bean

data class SelectTopicBean(
    var id: String? = null,
    var name: String? = null,
    var viewCount: String? = null,
    var momentCount: String? = null,
    var list: List<TopicBean>? = null
)
