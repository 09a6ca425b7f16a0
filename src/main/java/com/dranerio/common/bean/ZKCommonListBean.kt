/*
 * Wraps a list of any item type with its total count; the defaults are a null list and 0.
 */
package com.dranerio.common.bean

data class ZKCommonListBean<T>(val list: List<T>? = null, val total: Int = 0)
