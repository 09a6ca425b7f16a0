/*
 * Closed set of request outcomes. Loading and Error extend HttpResultState<Nothing>, so with
 * covariant T each fits any HttpResultState<T>, and a when over the three needs no else branch.
 */
package com.dranerio.core.http.httpbase

import com.dranerio.core.http.httpbase.exception.AppException

/**
 * description : 请求的状态：加载中、成功、失败
 */
sealed class HttpResultState<out T> {

    data class Loading(val loadingMessage: String) : HttpResultState<Nothing>()

    data class Success<out T>(val data: T) : HttpResultState<T>()

    /**
     * The exception itself is left out of JSON; its message is kept as message, as in the response.
     */
    data class Error(@Transient val error: AppException) : HttpResultState<Nothing>() {
        val message: String = error.errorMsg
    }
}
