package com.dranerio.inisland.pulse.bean

/**
 * description : 活动分类（发布活动时选择），也用作费用、性别选项的一行：id 为提交的值，name 为显示的文字
 */
data class ActivityTypeBean(
    val id: String?,
    val name: String?
)
