package com.dranerio.inisland.mine.bean

/**
 *@Description (求职意向 + 求职状态)包装类
 */
data class JobExpectationWrapper(
    val expectation: List<JobExpectation>?,
    val workStatus: String?
)
