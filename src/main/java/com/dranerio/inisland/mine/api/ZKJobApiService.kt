/*
 * Declares Retrofit suspend calls for job-seeking data. They fetch the city and industry lookup
 * lists, read, save and delete job expectations, and save the job-seeking status. Each response
 * comes wrapped in ZKResponse.
 */
package com.dranerio.inisland.mine.api

import com.dranerio.common.bean.Province
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.mine.bean.Industry
import com.dranerio.inisland.mine.bean.JobExpectation
import com.dranerio.inisland.mine.bean.JobExpectationWrapper
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ZKJobApiService {

    @GET("/public-api/area/hainan")
    suspend fun getCities(): ZKResponse<Province>

    @GET("/public-api/industries/all")
    suspend fun getIndustries(): ZKResponse<List<Industry>>

    /**
     * Deletion is a form POST carrying isDel, which defaults to 1, rather than an HTTP DELETE.
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/del-job-hunting-desire")
    suspend fun deleteJobExpectation(
        @Field("id") id: String,
        @Field("isDel") isDel: Int = 1
    ): ZKResponse<Any>

    @GET("/pinhn-user-api/user/resume/expectation")
    suspend fun getJobExpectations(
        @Query("uid") uid: String
    ): ZKResponse<JobExpectationWrapper>

    /**
     * Unlike the form calls here, this sends the whole JobExpectation as the request body,
     * serialized by the configured converter.
     */
    @POST("/pinhn-user-api/user/career-card/job-hunting-desire")
    suspend fun saveJobExpectation(@Body jobExpectation: JobExpectation): ZKResponse<Any>


    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/job-hunting-desire-status")
    suspend fun saveJobSeekingStatus(
        @Field("workStatus") workStatus: String
    ): ZKResponse<Any>

}
