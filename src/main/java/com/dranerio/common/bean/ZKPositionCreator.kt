package com.dranerio.common.bean

/*
*
* 创建人模型
* */

data class ZKPositionCreator(
    val id: String? = null,
    val name: String? = null,
    val firmName: String? = null,
    val firmJob: String? = null,
    val wechat: String? = null,
    val phone: String? = null,
    val avatar: String? = null
)
