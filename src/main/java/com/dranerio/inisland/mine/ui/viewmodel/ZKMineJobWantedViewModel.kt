/*
 * Backs the job-wanted screen with job expectations, job-seeking status, city and industry data,
 * each exposed as LiveData of HttpResultState. Each public method passes a suspending call block
 * and one private MutableLiveData to the shared request helper; the screen observes the matching
 * read-only LiveData. Cities and industries are read from JSON strings held by ZKCommInfoUtil when
 * those are non-empty, and otherwise fetched from ZKJobApiService and written back. The methods
 * share no state besides the Gson instance, so no call order is required.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.Province
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKJobApiService
import com.dranerio.inisland.mine.bean.Industry
import com.dranerio.inisland.mine.bean.JobExpectation
import com.dranerio.inisland.mine.bean.JobExpectationWrapper

class ZKMineJobWantedViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * One Gson instance both parses and writes the cached city and industry JSON.
     */
    private val gson = Gson()

    private val _jobExpectations = MutableLiveData<HttpResultState<JobExpectationWrapper>>()
    /**
     * Each public LiveData is the read-only view of the private MutableLiveData above it, so only
     * this class can post to it.
     */
    val jobExpectations: LiveData<HttpResultState<JobExpectationWrapper>> = _jobExpectations
    private val _saveJobSeekingStatusResult = MutableLiveData<HttpResultState<Any?>>()
    val saveJobSeekingStatusResult: LiveData<HttpResultState<Any?>> = _saveJobSeekingStatusResult
    private val _provinceList = MutableLiveData<HttpResultState<Province>>()
    val provinceList: LiveData<HttpResultState<Province>> = _provinceList
    private val _industriesList = MutableLiveData<HttpResultState<List<Industry>>>()
    val industriesList: LiveData<HttpResultState<List<Industry>>> = _industriesList

    private val _deleteJobExpectationResult = MutableLiveData<HttpResultState<Any?>>()
    val deleteJobExpectationResult: LiveData<HttpResultState<Any?>> = _deleteJobExpectationResult
    private val _saveJobExpectationResult = MutableLiveData<HttpResultState<Any?>>()
    val saveJobExpectationResult: LiveData<HttpResultState<Any?>> = _saveJobExpectationResult

    fun getJobExpectations(
        uid: String,
        showLoading: Boolean,
    ) {
        // Only this call lets the caller choose the loading flag; the other write operations
        // always pass true.
        request(
            {ZKHttpApi.INSTANCE.getApi(ZKJobApiService::class.java).getJobExpectations(uid) },
            _jobExpectations,
            showLoading
        )
    }

    fun deleteJobExpectation(id: String) {
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKJobApiService::class.java).deleteJobExpectation(id) },
            _deleteJobExpectationResult,
            true
        )
    }


    fun saveJobExpectation(jobExpectation: JobExpectation) {
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKJobApiService::class.java).saveJobExpectation(
                    jobExpectation
                )
            },
            _saveJobExpectationResult,
            true
        )
    }

    fun saveJobSeekingStatus(status: String) {
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKJobApiService::class.java).saveJobSeekingStatus(status)
            },
            _saveJobSeekingStatusResult,
            true
        )
    }

    fun getCities() {
        request(
            {
                // Use the locally cached cities if present, otherwise fetch and cache them
                val existCity = ZKCommInfoUtil.getCities()
                // An empty cached string means nothing is cached. A non-empty one is parsed and
                // wrapped as ZKResponse(200000, "", data), so it reaches request in the same shape
                // as a network reply.
                val response = if (existCity.isNotEmpty()) {
                    val data = gson.fromJson(existCity, Province::class.java)
                    ZKResponse(200000, "", data)
                } else null
                // The network is called only on a cache miss. The reply is cached only when its
                // data is non-null, so a null result leaves the cache empty and the next call
                // fetches again.
                response ?: ZKHttpApi.INSTANCE.getApi(ZKJobApiService::class.java).getCities()
                    .also {
                        if (it.data != null) ZKCommInfoUtil.saveCities(gson.toJson(it.data))
                    }
            },
            _provinceList,
            true
        )
    }

    fun getIndustries() {
        // Unlike getCities, no loading flag is passed here.
        request(
            {
                // Use the locally cached industries if present, otherwise fetch and cache them
                val existIndustries = ZKCommInfoUtil.getIndustries()
                val response = if (existIndustries.isNotEmpty()) {
                    // A TypeToken keeps the List<Industry> element type, which
                    // Industry::class.java alone could not express.
                    val data: List<Industry> =
                        gson.fromJson(existIndustries, object : TypeToken<List<Industry>>() {}.type)
                    ZKResponse(200000, "", data)
                } else null
                response ?: ZKHttpApi.INSTANCE.getApi(ZKJobApiService::class.java).getIndustries()
                    .also {
                        // An empty list is also left uncached, so a reply of [] causes a fresh
                        // fetch on the next call.
                        if (!it.data.isNullOrEmpty()) ZKCommInfoUtil.saveIndustries(gson.toJson(it.data))
                    }
            },
            _industriesList
        )
    }
}
