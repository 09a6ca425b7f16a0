package com.dranerio.inisland.recruitment.bean

/**
 * 地图分布区域内的一个产业园
 */
data class ZKMapDistItemBean(
    var id: String?,
    var name: String?
)
