/*
 * Exposes team-management calls for one screen: each method builds a call on ZKMineApiService
 * through the ZKHttpApi singleton and passes it to request with the LiveData that receives its
 * HttpResultState. The set-admin, add-member and delete-member calls all report into
 * setFirmManageData.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.ZKCompanyTeamManageBean
import com.dranerio.inisland.mine.bean.ZKTeamMenberListBean

/**
 * <pre>
 *     desc   : 团队管理
 * </pre>
 */
class ZKTeamManageViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Receives the result of getTeamManage.
     */
    var teamManageData = MutableLiveData<HttpResultState<ZKCompanyTeamManageBean>>()
    fun getTeamManage(id:String) {
        request(
            {ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getTeamManage(id)},
            teamManageData,
            true
        )
    }

    var teamMenberListData = MutableLiveData<HttpResultState<ZKTeamMenberListBean>>()
    /**
     * Only id and page come from the caller; the third argument sent to getTeamMenberList is
     * always the literal "10000".
     */
    fun getTeamMenberList(id:String,page:String) {
        request(
            {ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getTeamMenberList(id,page,"10000")},
            teamMenberListData,
            true
        )
    }
    /**
     * Shared by setFirmManage, addFirmMenber and deletFirmMenber, so an observer cannot tell from
     * the value alone which of the three calls produced it.
     */
    var setFirmManageData = MutableLiveData<HttpResultState<List<Any>>>()
    fun setFirmManage(firmId: String, adminId: String) {
        Log.i("setFirmManage", "setFirmManage: $adminId")
        request(
            {ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).setFirmManage(firmId,adminId)},
            setFirmManageData,
            true
        )
    }

    fun addFirmMenber(firmId: String, memberId: String) {
        request(
            {ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).addFirmMenber(firmId,memberId)},
            setFirmManageData,
            true
        )
    }

    fun deletFirmMenber(firmId: String, memberId: String) {
        request(
            {ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).deletFirmMenber(firmId,memberId)},
            setFirmManageData,
            true
        )
    }

}
