/*
 * Lets the user replace a workplace card background image. It previews the URL passed as the
 * "keyWorkBg" extra, opens a picker for one image, previews the chosen file, uploads it through
 * ZKFileUploadTxImpl and passes the returned URL to the view model's upBackgroundData. When the
 * view model's upBackgroundData LiveData reports success, the activity posts
 * ZKRefreshCardBgImageEvent, shows a toast and finishes. imgMyBgUrl is shared state: it is set
 * from the intent and then replaced by the picked local path before upload, so the event carries
 * that local path rather than the uploaded URL. The loading dialog is opened in the picker
 * callback and dismissed in the upload callbacks.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.photoview.PhotoView
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.ZKRefreshCardBgImageEvent
import com.dranerio.inisland.mine.databinding.ActivityMyWorkplaceCardBgBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineViewModel
import java.io.File

class MyWorkplaceCardBgActivity : ZKBaseActivity<ActivityMyWorkplaceCardBgBinding, ZKMineViewModel>() {
    /**
     * Passed to the picker as the maximum selection count; the result callback reads only the
     * first item.
     */
    private var maxSelectNum = 1
    /**
     * Created on the first upload and reused by later uploads.
     */
    private var mUploadStrategy: ZKFileUploadTxImpl? = null
    /**
     * Created when a picker result arrives and dismissed by the upload success or failure
     * callback.
     */
    private var loadingDialogs: Dialog? = null
    /**
     * Starts empty, is set from the intent extra (null if the extra is absent), and is then
     * overwritten with the local file path in uploadFile.
     */
    private var imgMyBgUrl: String? = ""
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_workplace_card_bg
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        if (intent != null) {
            // getStringExtra returns null when the extra is missing, and that null is passed to
            // the loader and kept in imgMyBgUrl.
            imgMyBgUrl = intent.getStringExtra("keyWorkBg")
            ZKImageLoaderUtil.getInstance().loadNormal(imgMyBgUrl, this, findViewById<PhotoView>(R.id.photoView))
        }
        binding.titleBar.tvTitle.text = "更换背景"
        binding.titleBar.btnBack.setOnClickListener { view: View? -> finish() }
        findViewById<TextView>(R.id.btnPhoto).setOnClickListener { view: View? -> selectPicture() }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // On success the order is: post the refresh event, show the toast, then finish the
        // activity.
        viewModel?.upBackgroundData?.observe(this, { bean ->
            parseState(bean, {
                sendCardBgImageEvent()
                ZKToastUtils.showShort(this@MyWorkplaceCardBgActivity, "上传成功")
                finish()
            }, {
                ZKToastUtils.showShort(this@MyWorkplaceCardBgActivity, it.errorMsg)
            })

        })
    }

    /** 发送刷新卡片的事件  */
    fun sendCardBgImageEvent() {
        // Delivered to every LiveEventBus observer of this event class; the value comes from
        // imgMyBgUrl as it stands when the upload succeeds.
        LiveEventBus.get(ZKRefreshCardBgImageEvent::class.java)
                .post(ZKRefreshCardBgImageEvent(imgMyBgUrl!!))
    }

    private fun selectPicture() {
        // Requests images only, up to maxSelectNum, and sends the selection to MyResultCallback.
        ZKPhotoUtils.selectPicture(this, maxSelectNum, 1, true,
                PictureMimeType.ofImage(), false, null, true, MyResultCallback())
    }

    private inner class MyResultCallback : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: MutableList<LocalMedia?>) {
            loadingDialogs = ZKDialogUtils.loadingDialogs(this@MyWorkplaceCardBgActivity, "上传中")
            // Only the first selected item is used, which matches the single-image limit.
            if (result[0]?.path != null) {
                val isCut = result[0]?.isCut ?: false
                var uri: String? = null
                // Picks the file variant: a cropped, uncompressed item gives cutPath; an item that
                // is neither cropped nor compressed gives path; any compressed item gives
                // compressPath. For example, isCut true and isCompressed true gives compressPath.
                uri = if (isCut && !result[0]!!.isCompressed) {
                    result[0]?.cutPath
                } else if (!isCut && !(result[0]?.isCompressed ?: false)) {
                    result[0]?.path
                } else {
                    result[0]?.compressPath
                }
                if (uri != null) {
                    uploadFile(uri)
                }
            }
        }

        override fun onCancel() {}
    }


    private fun uploadFile(path: String) {
        // An empty path returns before the preview and upload steps run.
        if (TextUtils.isEmpty(path)) {
            return
        }
        imgMyBgUrl = path
        ZKImageLoaderUtil.getInstance().loadNormal(path, this, findViewById<PhotoView>(R.id.photoView))
        var pathChange = path
        // A content URI is converted to a file path; if the conversion throws, the original URI
        // string is used to build the File.
        if (path.contains("content:")) {
            try {
                pathChange = ZKPathUtils.getPath(this, Uri.parse(path))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (mUploadStrategy == null) {
            // The "3" argument is passed to the upload implementation unchanged.
            mUploadStrategy = ZKFileUploadTxImpl("3", this)
        }
        val fileUploadBean = ZKFileUploadBean(File(pathChange))
        mUploadStrategy?.upload(fileUploadBean, true, object : ZKFileUploadCallback {
            override fun onSuccess(fileUploadBean: ZKFileUploadBean) {
                val url = fileUploadBean.resultUrl
                Log.v("YHY", "获取链接==$url")
                // The view model's result arrives through the upBackgroundData observer set up in
                // onCreateObserver.
                viewModel.upBackgroundData(url)
                if (loadingDialogs != null) loadingDialogs?.dismiss()
            }

            override fun onFailure() {
                if (loadingDialogs != null) loadingDialogs?.dismiss()
                ZKToastUtils.showShort(this@MyWorkplaceCardBgActivity, "上传失败")
            }

            override fun onUploadProgress(progress: Int) {}
        })
    }

    companion object {
        /**
         * The extra key must match the one read in initData.
         */
        fun forward(context: Context, url: String) {
            val intent = Intent(context, MyWorkplaceCardBgActivity::class.java)
            intent.putExtra("keyWorkBg", url)
            context.startActivity(intent)
        }
    }
}
