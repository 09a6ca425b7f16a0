/*
 * Mutable holder for a moment draft: text, images or video details, a crawled link, topics,
 * circle, activity and location. Video width, height and duration are kept as strings here, while
 * IssueApi.addMoments takes Int for them, so they must be parsed before publishing.
 */
package com.dranerio.issue.bean

import com.dranerio.common.bean.ActivityBean
import com.dranerio.common.bean.SelectCircleBean
import com.dranerio.common.bean.SelectTopicBean

/**
 * 保存动态发布信息
 */
class ZKSaveIssueBean {
    /**
     * 位置名称
     */
    var locationName: String? = null

    /**
     * 发布文案
     */
    var txt: String? = null

    /**
     * 图片列表
     */
    var picList: MutableList<String> = mutableListOf()

    /**
     * 视频资源地址
     */
    var videoPath: String? = null

    /**
     * 视频封面
     */
    var videoCover: String? = null

    /**
     * 视频宽度
     */
    var videoWidth: String? = null

    /**
     * 视频高度
     */
    var videoHeight: String? = null

    /**
     * 视频时长
     */
    var videoSec: String? = null

    /**
     * 链接对象
     */
    var linkBean: ZKLinkBean? = null

    /**
     * 选择的话题列表
     */
    var listTopic: MutableList<SelectTopicBean> = mutableListOf()

    /**
     * 选择的圈子对象
     */
    var circleBean: SelectCircleBean? = null

    /**
     * 选择的活动
     */
    var activityBean: ActivityBean? = null

    /**
     * Coordinates stay nullable strings, the same type that addMoments, getSiteList and searchSite
     * take for lat and lng.
     */
    var lat:String?=null
    var lng:String?=null
}
