package com.dranerio.inisland.search.bean

/**
 * @Description: 搜索界面分类标题类
 */
class ZKSearchHeaderBean(
    var type: Int,
    var text: String,
)
