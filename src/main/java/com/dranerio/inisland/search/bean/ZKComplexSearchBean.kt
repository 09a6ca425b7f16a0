/*
 * Groups the results of one combined search by category: circle posts, people, job posts,
 * activities, companies and articles. Each category is a separate nullable list that is null by
 * default, so readers must handle both null and empty.
 */
package com.dranerio.inisland.search.bean

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.list.bean.Activity
import com.dranerio.list.bean.ZKCompanyBean

data class ZKComplexSearchBean(
    var circleList: List<CircleBean.DyBean>? = null,
    var userList: List<ZKSearchSomeoneBean>? = null,
    var jobPostList: List<ZKPositionBean>? = null,
    var activityList: List<Activity>? = null,
    var firmList: List<ZKCompanyBean>? = null,
    var articleList: List<ZKArticleBean>? = null,
)
