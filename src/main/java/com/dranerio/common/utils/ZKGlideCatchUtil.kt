package com.dranerio.common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import com.bumptech.glide.Glide
import java.io.File

/**
 * description : Glide 图片缓存的大小与清理
 */
class ZKGlideCatchUtil private constructor(context: Context) {

    private val context: Context = context.applicationContext

    /**
     * Clears Glide's memory cache (on the main thread) and disk cache (off it, as Glide requires).
     * Called on the main thread, this waits for the disk to be cleared, so a size read right
     * after is already the new one.
     */
    fun clearImageAllCache() {
        val glide = Glide.get(context)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory()
            val worker = Thread { glide.clearDiskCache() }
            worker.start()
            worker.join()
        } else {
            Handler(Looper.getMainLooper()).post { glide.clearMemory() }
            glide.clearDiskCache()
        }
    }

    /**
     * The size of Glide's disk cache as text, e.g. "1.23 MB"; null when it has no cache folder.
     */
    fun getCacheSize(): String? {
        val dir = Glide.getPhotoCacheDir(context) ?: return null
        return Formatter.formatFileSize(context, folderSize(dir))
    }

    private fun folderSize(file: File): Long {
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }

    companion object {
        @Volatile
        private var instance: ZKGlideCatchUtil? = null

        @JvmStatic
        fun getInstance(context: Context): ZKGlideCatchUtil {
            return instance ?: synchronized(this) {
                instance ?: ZKGlideCatchUtil(context).also { instance = it }
            }
        }
    }
}
