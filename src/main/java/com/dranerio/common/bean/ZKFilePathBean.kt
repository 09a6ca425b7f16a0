package com.dranerio.common.bean

/**
 *Des: 文件上传后地址
 */
data class ZKFilePathBean(
    val cosPath: String,
)
