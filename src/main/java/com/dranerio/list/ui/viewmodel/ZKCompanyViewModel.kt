/*
 * Loads the company ranking screen's data (areas, industries, filtered company list, followed
 * companies) and follows or unfollows a company. Each public method passes `request` a lambda that
 * calls `ZKListApiService` through `ZKHttpApi` and the `MutableLiveData` field whose
 * `HttpResultState` type matches that call's result, so the UI observes the fields rather than
 * return values. Following and unfollowing both call `setFollow` with the same arguments except
 * the first, 1 to follow and 0 to cancel, and post to separate fields.
 */
package com.dranerio.list.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.api.ZKListApiService
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.bean.ZKFilterBean

/**
 * @package name：com.dranerio.list.ui.viewmodel
 * @describe 公司榜
 */
class ZKCompanyViewModel : ZKBaseViewModel<ZKBaseModel>() {
    //行业列表
    var industriesList: MutableLiveData<HttpResultState<MutableList<ZKFilterBean.FilterItem>>> =
        MutableLiveData()
    //获取省份/城市信息
    var cityList: MutableLiveData<HttpResultState<Province>> =
        MutableLiveData()
    //公司列表数据返回
    var companyList: MutableLiveData<HttpResultState<ZKCommonListBean<ZKCompanyBean>>> =
        MutableLiveData()

    //关注公司列表
    var attentionCompanyList: MutableLiveData<HttpResultState<ZKCommonListBean<ZKCompanyBean>>> =
        MutableLiveData()

    //关注公司
    var followCompanyData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    //取消关注公司
    var cancelFollowCompanyData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    /**
     * Fetches the service from `getApi` on every call, since this class keeps no service
     * reference, and sends the area result to `cityList`.
     */
    fun getCityList() =
        request({ ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).getArea() }, cityList)

    /**
     * Requests industries for the filter, delivered to `industriesList` as `FilterItem` entries.
     */
    fun getIndustriesList() =
        request({ ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).getIndustries() }, industriesList)

    /**
     * 获取公司列表
     */
    fun getCompanyList(
        page: String,
        perPage: String,
        name: String,
        cityId: String,
        industryId: String,
        financingId: String,
        personnelId: String
    ) = request(
        {
            // The arguments are positional strings passed in this order, so any reordering must
            // match the parameter order of `getCompanyList` on the service.
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .getCompanyList(
                    page,
                    perPage,
                    name,
                    cityId,
                    industryId,
                    financingId,
                    personnelId
                )
        }, companyList
    )

    /**
     * 关注公司
     */
    fun followCompany(uid: String?, toRefId: String?) =
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).setFollow(1, uid, toRefId, "4") },
            followCompanyData, isShowDialog = true
        )

    /**
     * 取消关注公司
     */
    fun cancelFollowCompany(uid: String?, toRefId: String?) =
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).setFollow(0, uid, toRefId, "4") },
            cancelFollowCompanyData, isShowDialog = true
        )

    /**
     * 获取关注公司列表
     */
    fun getAttentionCompanyList(uid: String?, page: String?, pageSize: String?, isFirst: Boolean) =
        request(
            {
                // `isFirst` becomes `isShowDialog`, so the dialog appears only when the caller
                // passes true, such as on the first page, and follow and cancel calls always pass
                // true.
                ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                    .getAttentionCompanyList(uid, page, pageSize)
            }, attentionCompanyList, isShowDialog = isFirst
        )
}
