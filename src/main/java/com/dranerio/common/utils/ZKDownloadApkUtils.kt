package com.dranerio.common.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * description : 下载新版本安装包并打开安装界面
 *
 * The download runs in the system DownloadManager with its own notification; when it completes
 * the package installer is opened on the downloaded file.
 */
class ZKDownloadApkUtils {

    fun downloadApk(context: Context, apkUrl: String) {
        val appContext = context.applicationContext
        val manager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val fileName = Uri.parse(apkUrl).lastPathSegment?.takeIf { it.endsWith(".apk") } ?: "update.apk"
        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setMimeType(APK_MIME_TYPE)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, fileName)
        val downloadId = manager.enqueue(request)

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return
                appContext.unregisterReceiver(this)
                // Null when the download failed or was cancelled.
                val apkUri = manager.getUriForDownloadedFile(downloadId) ?: return
                val install = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(apkUri, APK_MIME_TYPE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                appContext.startActivity(install)
            }
        }
        ContextCompat.registerReceiver(
            appContext,
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private companion object {
        const val APK_MIME_TYPE = "application/vnd.android.package-archive"
    }
}
