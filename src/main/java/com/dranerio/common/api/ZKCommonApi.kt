/*
 * Declares Retrofit GET endpoints as suspend functions, so callers must invoke them from a
 * coroutine, and each call returns its payload wrapped in ZKResponse.
 */
package com.dranerio.common.api

import com.dranerio.common.bean.ZKPublicKeyBean
import com.dranerio.common.bean.ZKWebShareData
import com.dranerio.common.event.ZKFileBean
import com.dranerio.common.http.ZKResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ZKCommonApi {

    @GET("/key/password/public")
    suspend fun getPublicKey(): ZKResponse<ZKPublicKeyBean>

    @GET("/talent/account/expireToken")
    suspend fun expireToken(): ZKResponse<Any>

    /**
     * The payload type is nullable, so callers must handle a response that carries no share data.
     */
    @GET("/information-api/article/info")
    suspend fun getArticleShareInfo(@Query("articleId") articleId: String): ZKResponse<ZKWebShareData?>

    @GET("information-api/article/favorite")
    suspend fun doFavorite(@Query("articleId") articleId: String, @Query("status") status: String): ZKResponse<Any?>

    /**
     * Returns a nullable file bean for the given business string.
     */
    @GET("/public-api/file-path-t")
    suspend fun getFolderName(@Query("business") business: String): ZKResponse<ZKFileBean?>
}
