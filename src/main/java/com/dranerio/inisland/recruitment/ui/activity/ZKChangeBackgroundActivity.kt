/*
 * Lets the user pick one image as a company background, previews it, uploads it, and reports the
 * uploaded URL back to the caller. initParam reads the company id and current background URL from
 * the intent, and initData wires the buttons, shows the current image and asks the view model for
 * the upload path prefix. A picked image goes from MyResultCallback to uploadFile. A successful
 * upload calls getChangeBg with the company id and the uploaded URL. When changeBgResultBean
 * reports success, the activity returns mImageUrl as a RESULT_OK extra and finishes.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityChangeBackgroundBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ChangeBackgroundViewModel
import java.io.File

/**
 * 类描述：更改背景
 */
@Route(path = "/Recruitment/ChangeBackground")
class ZKChangeBackgroundActivity : ZKBaseActivity<ActivityChangeBackgroundBinding, ChangeBackgroundViewModel>() {
    /**
     * Read from the "companyId" extra and passed unchanged to getChangeBg.
     */
    private var mCompanyId: String? = null
    /**
     * Starts as the incoming background URL, becomes the picked local path, and is replaced by the
     * server URL on upload success; whatever it holds when the change succeeds is returned as
     * "companyBgUrl".
     */
    var mImageUrl: String? = null
    /**
     * Passed to the picker on every selectPicture call.
     */
    private var loactionList: MutableList<LocalMedia> = mutableListOf()
    /**
     * Created on the first upload and reused for later uploads.
     */
    private var mUploadStrategy: ZKFileUploadTxImpl? = null   //上传策略

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_change_background

    override fun initVariableId(): Int = BR.viewModel

    override fun initParam() {
        mCompanyId = intent.getStringExtra("companyId")
        mImageUrl = intent.getStringExtra("companyBgUrl")
    }

    override fun initData() {
        ZKStatusBarUtil.setPaddingTop(this, findViewById<ConstraintLayout>(R.id.base_layout))
        ZKStatusBarUtil.setColor(this, Color.parseColor("#F4F5FA"))
        binding.titleBar.tvTitle.text = "更换背景"
        binding?.titleBar?.btnBack?.setOnClickListener { finish() }
        binding?.changeBg?.setOnClickListener { selectPicture() }
        // Skips loading when the incoming URL is null or empty, so the layout's default image
        // stays.
        if (!TextUtils.isEmpty(mImageUrl)) {
            ZKImageLoaderUtil.getInstance().loadCorners(mImageUrl, this@ZKChangeBackgroundActivity, binding!!.bgImg, 0)
        }
        //获取上传文件路径前缀
        viewModel.getFilePath("5")
    }

    //选择照片
    private fun selectPicture() {
        // The picked media is delivered to MyResultCallback.onResult, which starts the upload.
        ZKPhotoUtils.selectPicture(this, 1, 2, true, 1, true, loactionList, true, MyResultCallback())
    }


    private fun uploadFile(path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        var uploadFilePath = path
        // A content URI string is resolved to a file path first; if resolution throws, the
        // original string is kept and still wrapped in a File.
        if (uploadFilePath.contains("content:")) {
            try {
                uploadFilePath = ZKPathUtils.getPath(this, Uri.parse(uploadFilePath))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (mUploadStrategy == null) {
            mUploadStrategy = ZKFileUploadTxImpl("5", this)
        }

        val bean = ZKFileUploadBean(File(uploadFilePath))
        mUploadStrategy?.upload(bean, true, object : ZKFileUploadCallback {
            override fun onUploadProgress(progress: Int) {

            }

            // The server URL replaces the local preview path, so the view model and the returned
            // result receive the uploaded address.
            override fun onSuccess(bean: ZKFileUploadBean) {
                Log.v("YHY", "上传企业图片" + bean.resultUrl)
                mImageUrl = bean.resultUrl
                viewModel.getChangeBg(mCompanyId, mImageUrl)
            }

            override fun onFailure() {

            }
        })
    }

    /**
     * Chooses which file of the first picked item to upload, and shows it as a preview.
     */
    private inner class MyResultCallback : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia?>) {
            if (result.isNotEmpty()) {
                if (result[0]?.path != null) {
                    // The edited file wins by state: cut and not compressed gives cutPath, neither
                    // cut nor compressed gives path, and any compressed item, cut or not, gives
                    // compressPath.
                    val cameraImage = if (result[0]?.isCut == true && !result[0]?.isCompressed!!) {
                        // 裁剪过
                        result[0]?.cutPath
                    } else if (result[0]?.isCut != true && result[0]?.isCompressed != true) {
                        // 原图
                        result[0]?.path
                    } else {
                        //压缩
                        result[0]?.compressPath
                    }
                    if (cameraImage != null) {
                        uploadFile(cameraImage)
                        // Shows the local file at once, before the upload finishes.
                        mImageUrl = cameraImage
                        ZKImageLoaderUtil.getInstance().loadCorners(mImageUrl, this@ZKChangeBackgroundActivity, binding!!.bgImg, 0)
                    }
                }
            }
        }

        override fun onCancel() {

        }
    }


    override fun onCreateObserver() {
        viewModel?.apply {
            // Stores a non-empty cosPath in shared preferences under "video_upload_path".
            filePath.observe(this@ZKChangeBackgroundActivity, Observer { resultState ->
                parseState(resultState, {
                    if (!TextUtils.isEmpty(it.cosPath)) {
                        Log.v("上传企业", it.cosPath)
                        ZKSpUtil.getInstance().setStringValue("video_upload_path", it.cosPath)
                    }
                }, {
                })
            })

            // On success, returns mImageUrl to the caller as RESULT_OK and closes the screen.
            changeBgResultBean.observe(this@ZKChangeBackgroundActivity, Observer { resultState ->
                parseState(resultState, {
                    val intent = Intent()
                    intent.putExtra("companyBgUrl", mImageUrl)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }, {
                })
            })
        }
    }
}
