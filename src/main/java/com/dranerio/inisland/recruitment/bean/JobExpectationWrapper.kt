package com.dranerio.inisland.recruitment.bean

/**
 * 求职期望
 */
data class JobExpectationWrapper(
    val expectation: List<JobExpectation>?
)
