/*
 * Copies plain text to the system clipboard.
 */
package com.dranerio.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * description : 剪贴板
 */
object ZKClipboardUtils {

    /**
     * Puts text on the clipboard as plain text, replacing what was there.
     */
    fun saveToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "text" only describes the clip; the copied content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
