/*
 * Converts between bytes and Base64 text without line breaks, and turns Base64 image text into a
 * Bitmap.
 */
package com.dranerio.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * description : Base64编解码，图形验证码图片解码
 */
object ZKBase64Util {

    @JvmStatic
    fun decode(str: String): ByteArray = Base64.decode(str, Base64.NO_WRAP)

    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /**
     * A data-URI prefix such as "data:image/png;base64," is dropped before decoding.
     */
    @JvmStatic
    fun stringToBitmap(str: String?): Bitmap? {
        if (str.isNullOrEmpty()) return null
        // Text without "base64," passes through whole. Bytes that are not an image make
        // decodeByteArray return null.
        val bytes = decode(str.substringAfter("base64,"))
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
