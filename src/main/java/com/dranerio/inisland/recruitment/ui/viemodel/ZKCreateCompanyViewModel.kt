/*
 * Sends company create, company edit and company info calls to the recruitment API service through
 * the shared request helper, with a separate LiveData for each call's result state. Create and
 * edit read the same fourteen fields from one ZKCompanyInfoBean in one fixed order, and edit puts
 * firmId first.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.CompanyResultBean

class ZKCreateCompanyViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Holds the result of the create call. Observers should watch this same instance, because
     * reassigning the var would leave them attached to the old object.
     */
    var resultData: MutableLiveData<HttpResultState<CompanyResultBean>> = MutableLiveData()

    /**
     * Edit results arrive here, typed as a list of Any, not in resultData, so editing screens must
     * observe this field.
     */
    var resultListData: MutableLiveData<HttpResultState<List<Any>>> = MutableLiveData()

    var companyInfoDataBean: MutableLiveData<HttpResultState<FirmInfoBean>> = MutableLiveData()

    fun setCreateCompany(companyBean: ZKCompanyInfoBean) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).setCreateCompany(
                companyBean.logoUrl,
                companyBean.name,
                companyBean.shortName,
                companyBean.infoIndustryId,
                companyBean.financingType,
                companyBean.personnelType,
                companyBean.provinceId,
                companyBean.cityId,
                companyBean.detail,
                companyBean.introduce,
                companyBean.imgList,
                companyBean.videoUrl,
                companyBean.development,
                companyBean.webUrl
            )
        }, resultData)
    }

    /**
     * Arguments must follow the service's setEditCompany parameter order: firmId, then the same
     * sequence setCreateCompany sends, from logoUrl through webUrl.
     */
    fun setEditCompany(firmId: String, companyBean: ZKCompanyInfoBean) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).setEditCompany(
                firmId,
                companyBean.logoUrl,
                companyBean.name,
                companyBean.shortName,
                companyBean.infoIndustryId,
                companyBean.financingType,
                companyBean.personnelType,
                companyBean.provinceId,
                companyBean.cityId,
                companyBean.detail,
                companyBean.introduce,
                companyBean.imgList,
                companyBean.videoUrl,
                companyBean.development,
                companyBean.webUrl
            )
        }, resultListData)
    }

    /**
     * The id goes to the service unchanged, null included. Unlike the create and edit calls, this
     * one also passes request a true flag.
     */
    fun getFirmInfo(id:String?){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getFirmInfo(id)
        }, companyInfoDataBean, true)
    }
}
