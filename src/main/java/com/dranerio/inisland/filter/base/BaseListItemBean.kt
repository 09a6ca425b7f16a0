package com.dranerio.inisland.filter.base

/**
 * description : 基础列表数据bean
 */
abstract class BaseListItemBean {

    /**
     * 条目id
     */
    abstract val itemId: String

    /**
     * 条目名字
     */
    abstract val itemText: String
}
