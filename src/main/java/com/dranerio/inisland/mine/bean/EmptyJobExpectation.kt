package com.dranerio.inisland.mine.bean

/**
 * desc : 没有带回求职期望时用的空期望（没有 id，也不是删除）
 */
val EMPTY_JOB_EXPECTATION = JobExpectation()
