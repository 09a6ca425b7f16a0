/*
 * Builds and caches Retrofit services against a host that is read from shared preferences on every
 * call. hostUrl resolves the host, and getApi compares it with the current Retrofit's base URL.
 * When the environment has changed, getApi rebuilds Retrofit and drops every cached service, so a
 * switch takes effect on the next getApi call.
 */
package com.dranerio.common.http

import android.text.TextUtils
import com.dranerio.common.R
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.http.interceptor.ZKAppHeaderInterceptor
import com.dranerio.common.utils.ZKSpUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * description : 网络请求，按"apiHost"选择的环境创建Retrofit服务
 */
class ZKHttpApi {

    companion object {
        @JvmField
        val INSTANCE = ZKHttpApi()

        /**
         * The environment chosen in "apiHost" (TEST when none) picks its host from res/values/hosts.xml;
         * a non-empty "apiHostUrl" setting points every environment at that host instead.
         */
        @JvmStatic
        fun hostUrl(): String {
            val sp = ZKSpUtil.getInstance()
            val url = sp.getStringValue("apiHostUrl")
            // Retrofit requires a base URL ending in '/', so one is appended when it is missing.
            if (!TextUtils.isEmpty(url)) return if (url.endsWith("/")) url else "$url/"
            val res = when (sp.getStringValue("apiHost")) {
                ZKConstant.ZKHost.DEV -> R.string.api_host_dev
                ZKConstant.ZKHost.PRE -> R.string.api_host_pre
                ZKConstant.ZKHost.RELEASE -> R.string.api_host_release
                else -> R.string.api_host_test
            }
            return ZKBaseApplication.getContext().getString(res)
        }
    }

    /**
     * Shared by every Retrofit built here, so a host switch keeps the same header interceptor and
     * timeouts.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(ZKAppHeaderInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private var retrofit: Retrofit? = null

    private val services = HashMap<Class<*>, Any>()

    /**
     * Synchronized because the Retrofit field and the service map are read and replaced together.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getApi(service: Class<T>): T {
        val host = hostUrl()
        if (retrofit?.baseUrl()?.toString() != host) {
            retrofit = Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // Services created by the old Retrofit still point at the old host, so the map is
            // emptied with every rebuild.
            services.clear()
        }
        return services.getOrPut(service) { retrofit!!.create(service) as Any } as T
    }
}
