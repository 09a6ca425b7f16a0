/*
 * Hands out one VideoCache per cache folder, so all players share one download worker and one size
 * limit. getProxy reuses the stored instance while its folder matches, and clearAllCache empties
 * that same folder directly.
 */
package com.dranerio.videoplayer.ui.utils.cache

import android.content.Context
import java.io.File

/**
 * description : 视频缓存入口：getProxy 返回播放地址的缓存，clearAllCache 清空缓存目录
 */
object ProxyVideoCacheManager {

    /**
     * 缓存目录名，位于应用的 cacheDir 下
     */
    private const val CACHE_DIR = "video-cache"

    /**
     * 缓存上限 512MB，超出时删除最久未播放的视频
     */
    private const val MAX_CACHE_BYTES = 512L * 1024 * 1024

    /**
     * The last instance built for a real folder; getProxy replaces it only when the folder
     * changes.
     */
    private var cache: VideoCache? = null

    /**
     * 返回视频缓存（同一缓存目录共用一个实例）；context 为空且还没有建过缓存时，返回不缓存、原样返回地址的实例
     */
    @JvmStatic
    @Synchronized
    fun getProxy(context: Context?): VideoCache {
        // Without a context, the stored cache is reused if there is one; otherwise a pass-through
        // instance is built and not stored.
        if (context == null) return cache ?: VideoCache(null, MAX_CACHE_BYTES)
        val dir = cacheDir(context)
        // File equality compares paths, so the same folder always yields the same instance.
        cache?.let { if (it.dir == dir) return it }
        return VideoCache(dir, MAX_CACHE_BYTES).also { cache = it }
    }

    /**
     * 删除所有已缓存的视频
     */
    @JvmStatic
    fun clearAllCache(context: Context) {
        // Partial .download files are deleted too; a missing folder gives null and nothing
        // happens.
        cacheDir(context).listFiles()?.forEach { it.delete() }
    }

    /**
     * The application context gives every screen the same folder, so getProxy keeps finding its
     * stored instance.
     */
    private fun cacheDir(context: Context): File =
        File(context.applicationContext.cacheDir, CACHE_DIR)
}
