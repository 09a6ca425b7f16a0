/*
 * Holds one news entry and maps it to a list layout: getItemType picks a type from the image
 * count, toInformationIem wraps the entry with it, and formatCommentCount turns the string count
 * into display text.
 */
package com.dranerio.list.bean

import com.dranerio.common.utils.ZKNumberUtil

data class Information(
    val id: String? = "", // 信息 ID
    val title: String? = "", // 文章标题
    val imgList: List<String>? = emptyList(), // 文章列表图
    val author: String? = "", // 作者
    val time: String? = "", // 发布时间
    val commentCount: String? = "", // 评论数
    val url: String? = "" // 相关链接地址
) {

    /**
     * 判断本条信息属于哪个布局，
     * 用 itemType 来标识布局类型
     */
    fun getItemType(): Int {
        // A null or empty list gives ITEM_NO_IMG, one image gives ITEM_SINGLE_IMG, and two or
        // more, such as three, give ITEM_MULTI_IMG.
        if (imgList != null && imgList.isNotEmpty()) {
            return if (imgList.size == 1) {
                ITEM_SINGLE_IMG
            } else {
                ITEM_MULTI_IMG
            }
        } else {
            return ITEM_NO_IMG
        }
    }


    //包装成带布局类型的列表项
    fun toInformationIem(): InformationItem {
        return InformationItem(itemType = getItemType(), data = this)
    }

    /**
     * 处理数字显示
     */
    fun formatCommentCount(): String {
        var result = ""
        if (commentCount != null && commentCount.isNotEmpty()){
            // Null, empty or non-numeric counts, such as "12k", all leave the result empty.
            try {
                val count = commentCount.toInt()
                result = ZKNumberUtil.formatCommentCount(count)
            } catch (e: NumberFormatException){}
        }
        return result
    }
}
