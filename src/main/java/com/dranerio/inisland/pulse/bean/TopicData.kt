package com.dranerio.inisland.pulse.bean

/**
 * description : 话题广场（发现、我的关注）的一页话题
 */
data class TopicData(
    val list: List<TopicBean>?
)
