package com.dranerio.inisland.mine.bean

/**
 *@Description 消息中心bean
 */
 data class InteractNewsBean(var list: List<NewsBean>?, var pageCount: String?, var total:String?)
