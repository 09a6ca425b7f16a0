/*
 * Fetches area data and submits personal and industry details for profile completion. Each call
 * goes through the shared request helper, which posts the call's result state to a LiveData field.
 * No call here depends on another's result, so they can be made in any order.
 */
package com.dranerio.inisland.home.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.Area
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.home.api.ZKHomeApiService
import com.dranerio.inisland.home.bean.ZKImprovePersonalBean

/**
 * improvePersonal and improveIndustry both post to personalData, so an observer cannot tell which
 * call produced a result.
 */
class CompleteInformationViewModel:ZKBaseViewModel<ZKBaseModel>() {

    var schoolListData = MutableLiveData<HttpResultState<List<SearchCompanyBean.DataBean>>>()

    /**
     * Shares its name with the area() method, and this property receives that method's result.
     */
    var area = MutableLiveData<HttpResultState<Area>>()

    var personalData = MutableLiveData<HttpResultState<ZKImprovePersonalBean>>()

    /**
     * 完善个人信息
     */
    fun improvePersonal(name:String,sex:Int,headImg:String,provinceId :Int,cityId :Int,token:String){
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getImprovePersonal(name,sex,headImg,provinceId,cityId,token) },personalData,true
        )
    }

    /**
     * 地区接口
     */
    fun area(){
            // Unlike the other calls here, the area request takes no token.
            request(
                { ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getArea() },area,true
            )
        }


    /**
     * 完善个人行业信息
     */
    fun improveIndustry(industryType:String,token:String){
        // industryType is sent as a plain string together with the token.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java)
                .getImproveIndustry(industryType,token)},
            personalData,true
        )
    }

}
