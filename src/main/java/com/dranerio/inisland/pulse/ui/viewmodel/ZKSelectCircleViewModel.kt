/*
 * Loads the options for the circle-selection screen: circle categories, a page of topics, and
 * activities. Each getter hands request a block that makes its own pulse API call, together with
 * its own LiveData and a true flag. Each result stream is therefore separate, and the getters may
 * be called in any order.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.SelectActivityBean
import com.dranerio.common.bean.SelectCircleBean
import com.dranerio.common.bean.SelectTopicBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService

/**
 * 选择圈子界面
 */
class ZKSelectCircleViewModel : ZKBaseViewModel<ZKBaseModel>(){


    /**
     * Circle categories arrive as a plain list, while topics and activities each arrive as a
     * single bean.
     */
    var selectCircleList = MutableLiveData<HttpResultState<List<SelectCircleBean>>>()


    var selectTopicList = MutableLiveData<HttpResultState<SelectTopicBean>>()

    var selectActivityList = MutableLiveData<HttpResultState<SelectActivityBean>>()


    /**
     * 获取圈子分类
     * */
    fun getSelectCircleList(){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getSelectCircle()
        },selectCircleList, true)
    }

    /**
     * 选择话题数据
     */
    fun getSelectTopicList(page : String,pageSize : String){
        // page and pageSize are strings passed through as given, with no parsing or range check
        // here.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getSelectTopic(page,pageSize)
        },selectTopicList, true)
    }
    /**
     * 选择活动
     */
    fun getSelectActivityList(){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getSelectActivity()
        },selectActivityList, true)
    }

}
