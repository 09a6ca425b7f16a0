/*
 * Maps a web address to a file named by the MD5 hex of the address. A non-empty file is served and
 * its time is touched. Otherwise the address is returned and a background job downloads it into a
 * .download file, renames it into place, and trims the folder to maxBytes.
 */
package com.dranerio.videoplayer.ui.utils.cache

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.Executors

/**
 * description : 网络视频的文件缓存：已缓存的地址返回本地文件，未缓存的返回原地址并在后台下载，
 * 下次播放即走本地文件
 */
class VideoCache internal constructor(internal val dir: File?, private val maxBytes: Long) {

    /**
     * Addresses with a queued or running job, so repeated calls add one job at most; the set is
     * synchronized because callers add entries and the worker removes them.
     */
    private val downloading: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /**
     * One daemon worker, so downloads run one after another and never keep the process from
     * exiting.
     */
    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "video-cache").apply { isDaemon = true }
    }

    /**
     * 播放用的地址：已缓存时为本地文件路径，否则为原地址（同时开始缓存）
     */
    fun getProxyUrl(url: String?): String {
        // A null address gives an empty string; with no folder, every address passes through
        // unchanged.
        if (url.isNullOrEmpty() || dir == null) return url ?: ""
        if (!url.startsWith("http://") && !url.startsWith("https://")) return url
        val file = File(dir, fileName(url))
        if (file.isFile && file.length() > 0) {
            // 修改时间记录最近一次播放，清理时先删最久未播放的
            file.setLastModified(System.currentTimeMillis())
            return file.absolutePath
        }
        if (downloading.add(url)) {
            executor.execute {
                try {
                    download(url, file)
                    trim()
                } finally {
                    downloading.remove(url)
                }
            }
        }
        return url
    }

    private fun download(url: String, file: File) {
        val temp = File(dir, file.name + ".download")
        var connection: HttpURLConnection? = null
        try {
            dir!!.mkdirs()
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            // Any status but 200 leaves nothing on disk, so the next play tries again.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return
            connection.inputStream.use { input ->
                temp.outputStream().use { output -> input.copyTo(output) }
            }
            // The final name only ever appears through the rename, so getProxyUrl never serves a
            // partial file.
            if (!temp.renameTo(file)) temp.delete()
        } catch (e: IOException) {
            // 下载失败：留下的临时文件在 finally 中删除，下次播放时重新缓存
        } finally {
            connection?.disconnect()
            if (temp.exists() && !file.exists()) temp.delete()
        }
    }

    private fun trim() {
        // Temp files of running downloads are neither counted nor deleted.
        val files = dir?.listFiles { f -> !f.name.endsWith(".download") } ?: return
        var total = files.sumOf { it.length() }
        // Oldest first: with three 200 MB files, deleting the oldest leaves 400 MB, which is
        // within 512 MB, so the loop stops.
        for (f in files.sortedBy { it.lastModified() }) {
            if (total <= maxBytes) break
            total -= f.length()
            f.delete()
        }
    }

    private fun fileName(url: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    private companion object {
        const val TIMEOUT_MS = 15_000
    }
}
