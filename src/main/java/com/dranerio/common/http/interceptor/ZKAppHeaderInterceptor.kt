/*
 * Adds a fixed set of client headers to each outgoing OkHttp request, including a "sign" header
 * computed from the request's parameters and the current token. getAllParamHap reads those
 * parameters from the original request: query parameters for GET, DELETE and PATCH, and the JSON
 * body parsed into a map for POST and PUT. The key-sorted map and the token are passed to
 * ZKEncryptUtils.createSign, and its result becomes the signature header.
 */
package com.dranerio.common.http.interceptor

import android.os.Build

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDeviceIdFactory
import com.dranerio.common.utils.ZKEncryptUtils
import com.dranerio.common.utils.ZKGsonUtils

import java.util.SortedMap
import java.util.TreeMap

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class ZKAppHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //创建一个新的请求对象
        val request = chain.request().newBuilder()
        //获取token
        val tokenKey = ZKCommInfoUtil.getToken()
        //将各个参数添加到header里面
        request.addHeader("device", Build.MANUFACTURER + " " + Build.MODEL)
            .addHeader("uuid", ZKDeviceIdFactory.getInstance(ZKBaseApplication.getContext()).deviceUuid)
            .addHeader("bundle-id", ZKAppUtils.getAppPackageName(ZKBaseApplication.getContext()))
            .addHeader("version", ZKAppUtils.getVersionName(ZKBaseApplication.getContext()))
            .addHeader("token", tokenKey)
            .addHeader("platform", "android")
            .addHeader("Connection", "keep-alive")
            .addHeader("sign", ZKEncryptUtils.createSign(getAllParamHap(chain.request()) as SortedMap<Any, Any>, tokenKey))
            .addHeader("channel", "")
            .build()
        // The rebuilt request is sent on. addHeader appends rather than replaces, so a name
        // already set on the incoming request is sent twice.
        return chain.proceed(request.build())
    }

    /**
     * 获取GET/POST方法所有参数，并保存到map中
     */
    private fun getAllParamHap(request: Request): TreeMap<Any, Any?> {
        val requestBody = request.body()
        // TreeMap orders keys, so the signing input does not depend on parameter order. For
        // example, ?b=2&a=1 becomes {a=1, b=2}.
        val treeMap = TreeMap<Any, Any?>()
        val url = request.url()
        val methed = request.method()
        val isGet = methed == "GET"
        //is patch ?
        val isPatch = methed == "PATCH"
        val isPost = methed == "POST"
        val isPut = methed == "PUT"
        val isDelete = methed == "DELETE"
        // Any other method, such as HEAD, skips both branches and returns an empty map.
        if (isGet || isDelete || isPatch) {
            for (key in url.queryParameterNames()) {
                // queryParameter gives only the first value of a repeated name, so ?a=1&a=2
                // contributes a=1. A name without a value maps to null.
                treeMap[key] = url.queryParameter(key)
            }
        } else if (isPost || isPut) {
            // A POST or PUT without a body is signed over an empty map.
            if (requestBody != null) {
                val buffer = Buffer()
                try {
                    requestBody.writeTo(buffer)
                    // The parsed body replaces treeMap entirely. If the body is not a JSON object,
                    // the exception is caught and the empty map below is returned.
                    return ZKGsonUtils.getGsonInstance().fromJson(buffer.readUtf8(), TreeMap::class.java) as TreeMap<Any, Any?>
                } catch (e: Exception) {
                    buffer.close()
                    e.printStackTrace()
                } finally {
                    buffer.close()
                }
            }
        }
        return treeMap
    }
}
