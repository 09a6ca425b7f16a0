/*
 * Sends the job-post requests: fetching one post's details, republishing, closing, creating and
 * editing. Each public method builds one call on ZKMineApiService through ZKHttpApi.INSTANCE and
 * passes it to request along with one of the LiveData fields. A screen observes those fields for
 * HttpResultState results. The methods share no state besides these fields, and they can be called
 * in any order.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.PostDetailBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService

class ZKPostDetailViewModel :  ZKBaseViewModel<ZKBaseModel>()  {
    //工作详情
    var jobDetailData: MutableLiveData<HttpResultState<PostDetailBean>> = MutableLiveData()
    //重新发布
    var againPostData: MutableLiveData<HttpResultState<Any?>> = MutableLiveData()
    //关闭招聘
    var shutDownPostData: MutableLiveData<HttpResultState<Any?>> = MutableLiveData()
    //职位发布、编辑接口
    var creatPostListData: MutableLiveData<HttpResultState<Any?>> = MutableLiveData()

    /**
     * The id is passed through unchanged and is not checked for being empty. The result is paired
     * with jobDetailData.
     */
    fun getJobDetail(id: String) {
        Log.e("TAG", "getTalentDetail: id " + id)
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).onGetJobDetail(id) }, jobDetailData)
    }

   /**
    * Republishing and closing both take only the post id. Each is paired with its own LiveData, so
    * their results never mix.
    */
   fun creatAgainPost(id: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).creatAgainPost(id) }, againPostData)
    }

    fun shutDownPost(id: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).shutDownPost(id) }, shutDownPostData)

    }


    /**
     * All eleven values are forwarded as strings in the same order as the service call's
     * parameters. Salary bounds and status are not checked here, so any validation must happen
     * before calling.
     */
    fun creatPost(
        name: String ,
        jobPostId: String ,
        jobPostTypeId: String ,
        experienceType: String ,
        degree:String ,
        salaryMin: String ,
        salaryMax: String ,
        salaryMonth: String ,
        desc: String ,
        cityId: String ,
        status: String
    ) {

        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).creatPost(name ,
                jobPostId ,
                jobPostTypeId ,
                experienceType ,
                degree ,
                salaryMin ,
                salaryMax ,
                salaryMonth ,
                desc ,
                cityId ,
                status )
        }, creatPostListData)
    }


    fun editPost(
        id: String,
        name: String,
        jobPostId: String,
        jobPostTypeId: String,
        experienceType: String,
        degree: String,
        salaryMin: String,
        salaryMax: String,
        salaryMonth: String,
        desc: String,
        cityId: String,
        status: String
    ) {
        // This shares creatPostListData with creatPost. An observer of that field sees create and
        // edit results alike and must track which call it started.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java)
                .editPost(id, name, jobPostId, jobPostTypeId, experienceType, degree, salaryMin, salaryMax, salaryMonth, desc, cityId, status)
        }, creatPostListData)
    }

}
