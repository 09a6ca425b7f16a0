/*
 * Backs the activity-launch screen: creatActivity sends the form fields in one ZKPulseApiService
 * call, and getActivityType fetches the list of activity types. Each method passes its API block
 * and a LiveData field to the shared request extension. Results reach observers only through
 * topicListData and listTypeData, and the two calls do not depend on each other.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService
import com.dranerio.inisland.pulse.bean.ActivityTypeBean
import com.dranerio.list.bean.Activity

/**
 * @see:发起活动ViewModel
 */
class ZKLaunchEventViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //发起活动
    var topicListData: MutableLiveData<HttpResultState<Activity>> =
        MutableLiveData()

    //活动类型列表
    var listTypeData: MutableLiveData<HttpResultState<List<ActivityTypeBean>>> =
        MutableLiveData()

    /**
     * @see: 发起活动
     */
    fun creatActivity(
        name: String,
        desc: String,
        images: String,
        typeId: String,
        fare: String,
        startAt: String,
        endAt: String,
        location: String,
        longitude: String,
        latitude: String,
        gender:String,
        limitNum:String
    ) {
        // All twelve values, coordinates and limits included, arrive as strings and are forwarded
        // unchanged in this order with no checks, so any formatting must happen in the caller.
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java)
                    .creatActivity(
                        name,
                        desc,
                        images,
                        typeId,
                        fare,
                        startAt,
                        endAt,
                        location,
                        longitude,
                        latitude,gender,limitNum
                    )
            },
            topicListData, false
        )
    }

    /**
     * Takes no arguments and fills listTypeData, passing false as the third request argument, as
     * creatActivity does.
     */
    fun getActivityType(){
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java)
                    .getActivityType()
            },
            listTypeData, false
        )
    }

}
