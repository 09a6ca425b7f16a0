package com.dranerio.common.bean

/**
 * 通用类
 * 用于返回列表类型
 */
data class ListResponse<T>(val pageCount: Int?, val count: Int?, val list: List<T>?)
