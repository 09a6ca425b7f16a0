package com.dranerio.inisland.mine.bean

/**
 * desc : 删除工作经历、项目经历的结果
 */
data class ZKDeleteExperienceBean(
    var tips: String? = null
)
