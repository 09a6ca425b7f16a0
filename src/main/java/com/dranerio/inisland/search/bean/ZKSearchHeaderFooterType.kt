/*
 * Numbers the six search categories from 1 to 6, as type codes for header and footer rows.
 */
package com.dranerio.inisland.search.bean

/**
 * @Description: 搜索分类标题类型
 */
class ZKSearchHeaderFooterType {
    /**
     * These codes clash with ZKSearchItemType: for example, 1 here means posts but header there.
     */
    companion object {
        /** 分类动态 */
        const val TYPE_DYNAMIC = 1

        /** 分类人物 */
        const val TYPE_PEOPLE = 2

        /** 分类职位 */
        const val TYPE_POSITION = 3

        /** 分类活动 */
        const val TYPE_ACTIVITY = 4

        /** 分类公司 */
        const val TYPE_COMPANY = 5

        /** 分类资讯 */
        const val TYPE_INFORMATION = 6
    }
}
