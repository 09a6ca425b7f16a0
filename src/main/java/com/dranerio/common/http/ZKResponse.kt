/*
 * Response wrapper adapting code, message and data to BaseResponse's accessor methods.
 */
package com.dranerio.common.http

import com.dranerio.core.http.BaseResponse

data class ZKResponse<out T>(
    val code:Int,
    val message:String,
    val data: T
): BaseResponse<T>(){
    /**
     * Only code 200000 counts as success; code 200, for example, returns false.
     */
    override fun isSuccess(): Boolean = code == 200000

    override fun getResponseCode(): Int = code

    override fun getResponseData(): T? = data

    override fun getResponseMsg(): String = message
}
