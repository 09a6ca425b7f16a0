package com.dranerio.inisland.sign.api

import com.dranerio.common.bean.LoginBean
import com.dranerio.common.bean.ZKPublicKeyBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.sign.bean.ZKGraphicsCodeBean
import com.dranerio.inisland.sign.bean.ZKSetPasswdBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * @description: 登录模块API
 */
interface ZKSignApiService {

    /**
     * 获取图形验证码接口
     * 此接口可以获取手机号对应的图形验证码，获取的值可以和验证码一起使用。
     */
    @GET("/talent/account/graphics")
    suspend fun getGraphicsCode(
        @Query("phone") phone: String, //手机号
    ): ZKResponse<ZKGraphicsCodeBean>

    /**
     * 获取验证码接口
     *
     * 此接口可以获取验证码，可用于登录、密码设置、手机号绑定等多种功能模块。
     */
    @GET("/talent/account/code")
    suspend fun getCaptcha(
        @Query("phone") phone: String, //手机号
        @Query("imgCode") imgCode: String, //图形验证码
        @Query("type") type: String, //分类
    ): ZKResponse<Any>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/talent/token")
    suspend fun captchaLogin(
        @Field("phone") phone: String, //手机号
        @Field("type") type: String, //分类
        @Field("code") captcha: String, //验证码
    ): ZKResponse<LoginBean>


    /**
     * 账号密码登录
     *
     * @param phone 手机号
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("/talent/account/token")
    suspend fun accountLogin(
        @Field("phone") phone: String,
        @Field("password") password: String,
    ): ZKResponse<LoginBean>

    /**
     * 微信登录
     *
     * 此接口允许通过提供从微信授权流程中获得的code来进行登录认证。
     */
    @FormUrlEncoded
    @POST("/life-wechat-api/login")
    suspend fun wxLogin(
        @Field("code") code: String,
    ): ZKResponse<LoginBean>

    /**
     * 绑定手机号
     *
     * @param phone 手机号
     * @param code 验证码
     * @param unionId 微信UnionId
     */
    @FormUrlEncoded
    @POST("/life-wechat-api/bind-phone")
    suspend fun bindPhone(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("unionId") unionId: String,
    ): ZKResponse<LoginBean>

    /**
     * 一键登录
     *
     * 此API接口用于验证和处理运营商认证服务返回的调起登录token，以实现用户的一键登录功能。
     * @param loginToken 调起登录token
     * @param exID 运营商厂商标识
     */
    @FormUrlEncoded
    @POST("/talent/account/loginauth")
    suspend fun oneKeyLogin(
        @Field("loginToken") loginToken: String,
        @Field("exID") exID: String,
    ): ZKResponse<LoginBean>


    /**
     * 获取用户信息
     */
    @GET("/pinhn-user-api/user/userInfo")
    suspend fun userInfo(): ZKResponse<ZKUserInfo>


    /**
     * 更换手机号
     *
     * 更换手机号接口允许已认证用户通过提供新的手机号和验证码，来更换他们的手机号码。
     */
    @FormUrlEncoded
    @PUT("/pinhn-user-api/user/account/phone")
    suspend fun modifyPhone(
        @Field("token") token: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
    ): ZKResponse<ZKSetPasswdBean>


    /**
     * 设置密码
     *
     * @param token - 用户认证后的访问令牌
     * @param phone - 用户的手机号
     * @param code - 发送到用户手机的验证码
     * @param password - 新密码
     * @param type - 密码类型
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/account/setpassword")
    suspend fun setpassword(
        @Field("token") token: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("type") type: String,
    ): ZKResponse<ZKSetPasswdBean>

    /**
     * web端公钥
     */
    @GET("/key/password/public")
    suspend fun publicKey(): ZKResponse<ZKPublicKeyBean>
}
