/*
 * Fetches job positions, area data and the industry filter list from the list API and exposes each
 * result as observable state. Each method builds the service through ZKHttpApi, hands the call to
 * the shared request helper together with a target LiveData, and returns at once. Observers read
 * the outcome as an HttpResultState. The plain and hot position queries both write into
 * positionList, so one observer serves both.
 */
package com.dranerio.list.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.api.ZKListApiService
import com.dranerio.list.bean.ZKFilterBean

class ZKPositionViewModel:ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Shared by getPositionList and getHotPositionList, so a value here does not tell which of the
     * two queries produced it.
     */
    var positionList:MutableLiveData<HttpResultState<ZKCommonListBean<ZKPositionBean>>>  = MutableLiveData()
    /**
     * Filled by getCityList_2 from getArea.
     */
    var cityList = MutableLiveData<HttpResultState<Province>>()
    /**
     * Filled by getIndustriesList_2 with the industry options as FilterItem entries.
     */
    var industriesList = MutableLiveData<HttpResultState<MutableList<ZKFilterBean.FilterItem>>>()
    /**
     * 职位列表
     * cityId          城市id
     * salary          月薪范围
     * experienceType  经验类型
     * firmIndustryId  行业类型
     */
    fun getPositionList(page: String,
                        perPage: String,
                        name: String,
                        cityId: String,
                        salary: String,
                        degree: String,
                        experienceType: String,
                        firmIndustryId: String,
                        firmFinancingType: String,
                        firmPersonnelType: String,
                        longitude:String,
                        latitude:String,
                        order:String,
                        ){
        // All filters are passed positionally as strings, so an unused filter still needs a value.
        // No loading flag is given, leaving request's own default in effect.
        request ({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .getPositionList(page,
            perPage,
            name,
            cityId,
            salary,
            degree,
            experienceType,
            firmIndustryId,
            firmFinancingType,
            firmPersonnelType,longitude, latitude,order)
        },positionList)
    }

    /**
     * Takes the same filters as getPositionList, plus secondOrder and a loading flag.
     */
    fun getHotPositionList(page: String,
                           perPage: String,
                           name: String,
                           cityId: String,
                           salary: String,
                           degree: String,
                           experienceType: String,
                           firmIndustryId: String,
                           firmFinancingType: String,
                           firmPersonnelType: String,
                           longitude:String,
                           latitude:String,
                           order:String,
                           secondOrder:String,
                           isShowLoading:Boolean
    ){
        // Unlike getPositionList, this passes isShowLoading on to request.
        request ({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                    .getHotPositionList(page,
                            perPage,
                            name,
                            cityId,
                            salary,
                            degree,
                            experienceType,
                            firmIndustryId,
                            firmFinancingType,
                            firmPersonnelType,longitude, latitude,order,secondOrder)
        },positionList,isShowLoading)
    }
    /**
     * Takes no arguments, so each call asks getArea for the full area data again.
     */
    fun getCityList_2(){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).getArea()
        },cityList)
    }
    fun getIndustriesList_2(){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).getIndustries()
        },industriesList)
    }

}
