/*
 * Builds a bottom sheet style dialog with a save and a cancel button. Callers set the image
 * address with setImageUrl before the user taps save. Saving loads the address as a bitmap through
 * Glide, writes it to the media store and reports success or failure with a toast. The dialog
 * closes at once and does not wait for the download.
 */
package com.dranerio.list.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.list.R

/**
 * description : 动态图片的保存弹窗：从底部弹出，“保存图片”把图片存进相册
 */
class SavaDyImageDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Read only when save is tapped. A null or empty value at that moment gives an immediate
     * failure toast.
     */
    private var imageUrl: String? = null

    init {
        setContentView(R.layout.list_dialog_save_image)
        // Anchors the window to the bottom and stretches it to full width, with height following
        // the content.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewById<TextView>(R.id.tvSaveImage).setOnClickListener {
            // The dialog is dismissed right after the save starts. The load keeps running because
            // it only uses the application context.
            saveImage()
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
    }

    fun setImageUrl(url: String?) {
        imageUrl = url
    }

    /**
     * 下载图片并写入相册，结果用 toast 提示
     */
    private fun saveImage() {
        // The application context is used so the Glide request and the toasts do not depend on the
        // dialog's context, which may be gone by the time the load finishes.
        val appContext = context.applicationContext
        val url = imageUrl
        if (url.isNullOrEmpty()) {
            ZKToastUtils.showShort(appContext, "保存失败")
            return
        }
        Glide.with(appContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // insertImage gives back the new entry's URI as a string, or null when the write
                // fails. The title is the prefix plus the current time in milliseconds, so
                // repeated saves get distinct titles.
                val saved = MediaStore.Images.Media.insertImage(
                    appContext.contentResolver, resource, "pinhn_" + System.currentTimeMillis(), null
                )
                ZKToastUtils.showShort(appContext, if (saved != null) "已保存到相册" else "保存失败")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ZKToastUtils.showShort(appContext, "保存失败")
            }

            // Nothing is done here because the bitmap is not kept after onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
