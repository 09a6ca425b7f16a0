/*
 * Built in one of two ways: a server error keeps its code and message, falling back to a generic
 * text when the message is null, while a wrapped throwable gets code -1 and a fixed network-error
 * message.
 */
package com.dranerio.core.http.httpbase.exception

/**
 * description : 请求失败：服务器返回的错误码和提示，或网络等异常
 */
class AppException : Exception {

    var errorMsg: String

    var errCode: Int = 0

    var throwable: Throwable? = null

    constructor(errCode: Int, error: String?, throwable: Throwable? = null) : super(error) {
        this.errCode = errCode
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.throwable = throwable
    }

    constructor(throwable: Throwable) : super(throwable) {
        this.throwable = throwable
        this.errCode = -1
        this.errorMsg = "网络连接异常，请稍后再试"
    }
}
