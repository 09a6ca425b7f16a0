/*
 * Subclasses map their server's fields onto these four accessors; the data may be null.
 */
package com.dranerio.core.http

/**
 * description : 服务器返回数据的基类，由各业务的响应类说明成功码和数据
 */
abstract class BaseResponse<out T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T?

    abstract fun getResponseMsg(): String
}
