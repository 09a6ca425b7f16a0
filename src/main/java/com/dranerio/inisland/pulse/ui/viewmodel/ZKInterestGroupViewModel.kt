/*
 * Backs the interest-group screens: each public method builds a ZKPulseApiService call through
 * ZKHttpApi.INSTANCE and hands it to the shared request extension together with one of the three
 * LiveData fields. Observers read each outcome as an HttpResultState from the matching field. The
 * methods share no other state and need no particular call order.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService
import com.dranerio.inisland.pulse.bean.InterestClassBean
import com.dranerio.inisland.pulse.bean.InterestTeamBean

/**
 * @see:兴趣小组ViewModel
 */
class ZKInterestGroupViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //兴趣小组列表数据模型
    var onGetInterestGroupData: MutableLiveData<HttpResultState<InterestTeamBean>> =
        MutableLiveData()

    //兴趣小组分类列表数据模型
    var onGetInterestClassData: MutableLiveData<HttpResultState<List<InterestClassBean>>> =
        MutableLiveData()

    //加入兴趣小组模型
    var onJoinGroupData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    /**
     * @see: 获取兴趣小组列表
     */
    fun onGetInterestGroup(
        uid: String,
        cateId: String,
        orderType: String,
        groupName: String,
        page: String?,
    ) {
        // Logs every query argument, including uid, at error level under the tag TAG on each page
        // request.
        Log.e(
            "TAG",
            "onGetInterestGroup:uid: $uid cateId: $cateId orderType : $orderType groupName: $groupName page: $page"
        )
        // The third argument is always false here, unlike onJoinGroup, which passes true, and
        // onGetInterestGroupClass, which forwards its caller's isShowDialog flag.
        request(
            {
                // page is forwarded even when null, and the trailing "20" is a fixed argument sent
                // with every list request.
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).onGetInterestGroupList(
                    uid,
                    cateId,
                    orderType,
                    groupName,
                    page,
                    "20"
                )
            },
            onGetInterestGroupData, false
        )
    }

    /**
     * @see: 获取兴趣小组分类列表数据
     */
    fun onGetInterestGroupClass(isShowDialog:Boolean) {
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).onGetInterestClassList()
            },
            onGetInterestClassData, isShowDialog
        )
    }

    /**
     * @see: 加入兴趣小组
     */
    fun onJoinGroup(tid: String, uid: String) {
        // Logs the group and user ids at error level before the join call is made.
        Log.e("TAG", "onJoinGroup: tid : $tid uid : $uid")
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).onJoinGroup(tid, uid)
            },
            onJoinGroupData, true
        )
    }

}
