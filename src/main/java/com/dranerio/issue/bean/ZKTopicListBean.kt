package com.dranerio.issue.bean

import java.io.Serializable

/**
 * description : 发布页的话题列表（momentApi/topics）
 */
class ZKTopicListBean(
    var toplist: MutableList<ToplistBean>? = null
) {
    /**
     * 单个话题；随发布参数 ZKIssueParameterData 序列化传递
     */
    class ToplistBean(
        var id: String? = null,
        var name: String? = null
    ) : Serializable
}
