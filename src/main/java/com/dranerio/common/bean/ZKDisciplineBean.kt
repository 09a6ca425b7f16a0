package com.dranerio.common.bean

/**
 * 学科请求
 */
data class ZKDisciplineBean(var name: String, var id: String) {
}
