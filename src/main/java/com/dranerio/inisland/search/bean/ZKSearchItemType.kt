/*
 * Defines the row kinds of the search result list: header, footer, one row kind per category, and
 * three information layouts (list image, single image, no image).
 */
package com.dranerio.inisland.search.bean

class ZKSearchItemType {
    /**
     * Values run uniquely from 1 to 10, and the category codes differ from
     * ZKSearchHeaderFooterType: people is 4 here but 2 there.
     */
    companion object {
        /** 头部 */
        const val TYPE_HEADER = 1

        /** 底部 */
        const val TYPE_FOOTER = 2

        /** 动态 */
        const val TYPE_DYNAMIC = 3

        /** 人物 */
        const val TYPE_PEOPLE = 4

        /** 职位 */
        const val TYPE_POSITION = 5

        /** 活动 */
        const val TYPE_ACTIVITY = 6

        /** 公司 */
        const val TYPE_COMPANY = 7

        /** 资讯列表图 */
        const val TYPE_INFORMATION_LIST_IMAGE = 8

        /** 资讯单图 */
        const val TYPE_INFORMATION_SINGLE_IMAGE = 9

        /** 资讯无图 */
        const val TYPE_INFORMATION_NO_IMAGE = 10
    }
}
