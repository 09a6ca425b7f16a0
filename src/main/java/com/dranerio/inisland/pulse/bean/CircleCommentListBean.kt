package com.dranerio.inisland.pulse.bean

/**
 * description : 动态的一页一级评论
 *
 * @param count 评论总数
 * @param startId 下一页请求带回的指针（本页最后一条评论的id）
 */
data class CircleCommentListBean(
    val count: Long,
    val startId: String,
    val list: List<CommentBean>?
)
