/*
 * Runs the company verification calls of recruitment onboarding. Each method passes a
 * ZKRecruitmentApiService call, fetched from ZKHttpApi.INSTANCE, to request, which posts the
 * outcome as an HttpResultState into that method's own LiveData field, so screens observe the
 * fields instead of return values.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.ZKFaceVerifyData
import com.dranerio.inisland.recruitment.bean.ZKSubLicenseData

/**
 * 入驻公司认证
 */
class CompanyVerifyViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Each field is written by exactly one method below; realNameData and faceVerifyData share a
     * payload type but stay separate, so submit results and query results are not mixed.
     */
    var companyListData= MutableLiveData<HttpResultState<List<SearchCompanyBean.DataBean>>>()
    var companyData= MutableLiveData<HttpResultState<ZKCompanyInfoBean>>()
    var realNameData= MutableLiveData<HttpResultState<ZKFaceVerifyData>>()
    var faceVerifyData= MutableLiveData<HttpResultState<ZKFaceVerifyData>>()
    var submitLicenseData= MutableLiveData<HttpResultState<ZKSubLicenseData>>()

    /**
     * 按关键字搜索公司列表
     */
    fun getCompany(key:String, page:Int){
        // Only this call passes false as request's third argument; every other call in this class
        // passes true.
        request({ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).searchCompany(key,page)},companyListData,false)
    }

    /**
     * 提交实名认证信息
     */
    fun subRealNameInfo(uid:String, bizCode:String, idCardNum:String, name:String)
    {
        request({ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).subRealName(uid,bizCode,idCardNum,name)},realNameData,true)
    }

    /**
     * 实名认证结果查询
     */
    fun getFaceVerify(uid:String){
        request({ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getFaceVerifyResult(uid)},faceVerifyData,true)
    }

    /**
     * 提交营业执照
     */
    fun subLicense(uid:String, firmId:String, isApplyFirmId:String, path:String){
        request({ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).subLicense(uid,firmId,isApplyFirmId,path)},submitLicenseData,true)
    }

    /**
     * 公司信息校验
     */
    fun checkFirm(name:String){
        // Name-check results land in companyData, not companyListData, so they do not overwrite
        // search results.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).firmCheck(name)
        },companyData,true)
    }
}
