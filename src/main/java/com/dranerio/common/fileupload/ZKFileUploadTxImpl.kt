/*
 * Uploads one file in two steps inside the lifecycle owner's coroutine scope. It first asks the
 * common API for a folder for the business type, then PUTs the file to PIC_HOST under a random
 * name in that folder. upload runs on lifecycleScope's main dispatcher and moves only the blocking
 * PUT onto Dispatchers.IO. put streams the file and posts progress back through the same scope.
 * Success and failure go to the callback, while cancellation is rethrown and reports neither.
 */
package com.dranerio.common.fileupload

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dranerio.common.api.ZKCommonApi
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.log.ZKLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.util.UUID

/**
 * description : 文件上传：按业务类型向服务器要上传目录，再把文件传到文件服务器（PIC_HOST）的该目录下。
 * 上传跟随 lifecycleOwner，页面销毁时取消。
 *
 * @param type 业务类型：1 意见反馈/举报图片，3 名片背景，4 活动，5 企业相册/视频
 */
class ZKFileUploadTxImpl(private val type: String, private val lifecycleOwner: LifecycleOwner) {

    private val client = OkHttpClient()

    /**
     * @param isImage 图片或视频，决定文件的类型
     */
    fun upload(bean: ZKFileUploadBean, isImage: Boolean, callback: ZKFileUploadCallback) {
        lifecycleOwner.lifecycleScope.launch {
            try {
                val folder = ZKHttpApi.INSTANCE.getApi(ZKCommonApi::class.java).getFolderName(type)
                val cosPath = folder.data?.cosPath
                // A failed response or an empty folder ends the upload here, before the file is
                // touched.
                if (!folder.isSuccess() || cosPath.isNullOrEmpty()) {
                    callback.onFailure()
                    return@launch
                }
                // File.extension is the text after the last dot, so a file named "clip" with
                // isImage false is stored as "<folder>/<uuid>.mp4".
                val extension = bean.file.extension.ifEmpty { if (isImage) "jpg" else "mp4" }
                val path = cosPath.trimEnd('/') + "/" + UUID.randomUUID() + "." + extension
                val ok = withContext(Dispatchers.IO) { put(bean, path, isImage, callback) }
                if (ok) {
                    bean.resultUrl = path
                    bean.setmResultAllUrl(ZKConstant.ZKHost.PIC_HOST + path)
                    callback.onSuccess(bean)
                } else {
                    callback.onFailure()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ZKLog.e("upload:" + e.message)
                callback.onFailure()
            }
        }
    }

    /**
     * Runs the blocking PUT on the calling thread and returns whether the status was 2xx. use
     * closes the response.
     */
    private fun put(bean: ZKFileUploadBean, path: String, isImage: Boolean, callback: ZKFileUploadCallback): Boolean {
        val type = MediaType.get(if (isImage) "image/*" else "video/mp4")
        val length = bean.file.length()
        val body = object : RequestBody() {
            override fun contentType() = type

            override fun contentLength() = length

            override fun writeTo(sink: BufferedSink) {
                Okio.source(bean.file).use { source ->
                    var written = 0L
                    while (true) {
                        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                            throw CancellationException("upload cancelled")
                        }
                        // Up to 8192 bytes go into the sink's buffer and flush pushes them on, so
                        // progress counts bytes written, not bytes acknowledged.
                        val read = source.read(sink.buffer(), 8192)
                        if (read == -1L) break
                        written += read
                        sink.flush()
                        // Integer percent: 8192 of 20000 bytes gives 8192*100/20000 = 40. The
                        // divisor is at least 1, so a zero length cannot divide by zero.
                        val progress = (written * 100 / length.coerceAtLeast(1)).toInt()
                        // Posted through lifecycleScope so the callback runs on the main thread.
                        // Once the scope is cancelled, these posts no longer run.
                        lifecycleOwner.lifecycleScope.launch { callback.onUploadProgress(progress) }
                    }
                }
            }
        }
        val request = Request.Builder().url(ZKConstant.ZKHost.PIC_HOST + path).put(body).build()
        return client.newCall(request).execute().use { it.isSuccessful }
    }
}
