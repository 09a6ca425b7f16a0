/*
 * Lets the user pick a single business license image, uploads it, and submits the returned URL
 * through the view model. initData loads the company draft and opens the picker right away; the
 * submit button uploads first when no license URL is stored yet, and the upload success callback
 * then calls subLicenseInfo. The observed submit result decides a bottom result dialog, and on
 * success the draft and user info are saved. mCompanyBean is shared by every step, and onDestroy
 * clears its licenseUrl before saving it again.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.event.ZKVerifyFinishEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyLicenseSubmitBinding
import com.dranerio.inisland.recruitment.ui.viemodel.CompanyVerifyViewModel
import java.io.File

/**
 *@description 营业执照的提交界面
 */
@Route(path = "/Recruitment/companyLicenseSubmit")
class ZKCompanyLicenseSubmitActivity : ZKBaseActivity<ActivityCompanyLicenseSubmitBinding, CompanyVerifyViewModel>() {
    /**
     * Assigned in initData and read later by submission, the result dialog and onDestroy.
     */
    private lateinit var mCompanyBean : ZKCompanyInfoBean
    /**图片本地路径*/
    private var mPicPath : String ?=null
    /**
     * Created in initView, shown only just before an upload and dismissed by both the success and
     * failure callbacks.
     */
    private var mUploadDialog :Dialog ?= null
    /**图片上传策略*/
    private var mUploadStrategy : ZKFileUploadTxImpl? = null
    /**是否已上传营业执照*/
    private var hasUploadPic = false
    /**是否打开初始化，标记打开选择图片页面*/
    private var isHaveInit = false

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_company_license_submit

    override fun initVariableId(): Int = BR.viewModel

    /**
     * 初始化titleBar
     */
    private fun initTitleBar() {
        binding?.titleBar?.flTitle?.let { ZKStatusBarUtil.setPaddingTop(this, it) }
        binding?.titleBar?.tvTitle?.text = "企业认证提交"
        binding?.titleBar?.btnBack?.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // Falls back to an empty bean when no draft exists, so later code works on a non-null bean
        // whose id or firmApplyId may be empty.
        mCompanyBean = ZKCommInfoUtil.getCompanyDraft()?: ZKCompanyInfoBean()
        initTitleBar()
        initView()
        // Set before the automatic first picker so that cancelling it closes the screen; the image
        // click handlers reset it to false so a later cancel keeps the screen open.
        isHaveInit = true
        selectPicture()
    }

    private fun initView() {
        setSubState()
        binding?.ivLicenseAdd?.setOnClickListener {
            isHaveInit = false
            selectPicture()
        }
        binding?.ivLicense?.setOnClickListener {
            isHaveInit = false
            selectPicture()
        }
        mUploadDialog = ZKDialogUtils.loadingDialogs(this,"图片上传中")
        binding?.tvSelectSub?.setOnClickListener {
            // A non-empty licenseUrl means an upload already succeeded, so a retry submits
            // directly without uploading the image again.
            if (!TextUtils.isEmpty(mCompanyBean.licenseUrl)) {
                subLicenseInfo()
            }else{
                mUploadDialog?.show()
                uploadFile(mPicPath)
            }
        }
    }

    /**设置提交按钮状体*/
    private fun setSubState() {
        binding.tvSelectSub.apply {
            // Enabled only after a picture has been chosen, so the upload branch in the click
            // handler normally has a path.
            isEnabled = !TextUtils.isEmpty(mPicPath)
            setTextColor(ContextCompat.getColor(mContext, if (isEnabled) R.color.white else R.color.base_color_ABAFB3))
        }
    }

    private fun subLicenseInfo() {
        // An existing company id means operation "2" with that id; otherwise operation "1" with
        // firmApplyId. For example, id "" and firmApplyId "a1" give ("1", "a1"), while id "c9"
        // gives ("2", "c9").
        val operationType = if (TextUtils.isEmpty(mCompanyBean.id)) "1" else "2"
        val applyId = if (TextUtils.isEmpty(mCompanyBean.id)) mCompanyBean.firmApplyId else mCompanyBean.id
        val userId = ZKCommInfoUtil.getUserInfo()?.id
        // Nothing is sent when there is no apply id or no license URL, and in that case no result
        // dialog appears.
        if (!TextUtils.isEmpty(applyId)) {
            if (!TextUtils.isEmpty(mCompanyBean.licenseUrl)) {
                viewModel?.subLicense(userId!!, applyId!!, operationType, mCompanyBean.licenseUrl!!)
            }
        }
    }

    /**
     * 选择图片
     */
    private fun selectPicture() {
        ZKPhotoUtils.selectPicture(mActivity, 1, 1, true, PictureMimeType.ofImage(), false, null, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first returned item is used; a null result leaves mPicPath null and the
                // button disabled.
                mPicPath = result?.get(0)?.path
                showLicensePic(mPicPath)
                setSubState()
            }

            override fun onCancel() {
                if (isHaveInit) {
                    finish()
                }
            }
        })
    }

    /**显示营业执照*/
    private fun showLicensePic(path : String?) {
        // A null path leaves the preview and the add icon unchanged.
        path?.let {
            ZKImageLoaderUtil.getInstance().loadNormal(it, mContext, binding?.ivLicense)
            binding?.ivLicenseAdd?.visibility = View.GONE
            binding?.fvLicense?.background = ContextCompat.getDrawable(mContext,R.drawable.bg_89a0e5_radius_18)
        }
    }

    /**
     * 上传营业执照
     */
    private fun uploadFile(path : String?) {
        if (TextUtils.isEmpty(path)) {
           return
        }
        var path  = path!!
        // A content URI is turned into a file path; if that throws, the URI string is kept and
        // used as the file name.
        if (path.contains("content:")) {
            try {
                path = ZKPathUtils.getPath(this, Uri.parse(path))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Created once and reused, so later retries go through the same strategy instance.
        if (mUploadStrategy == null)
            mUploadStrategy = ZKFileUploadTxImpl("5", this)
        val uploadBean = ZKFileUploadBean(File(path))
        mUploadStrategy?.upload(uploadBean, true, object : ZKFileUploadCallback{
            override fun onSuccess(upBean: ZKFileUploadBean) {
                mUploadDialog?.dismiss()
                // A null resultUrl dismisses the dialog without submitting anything.
                upBean.resultUrl?.let {
                    mCompanyBean.licenseUrl = it
                    subLicenseInfo()
                }
            }

            override fun onFailure() {
                mUploadDialog?.dismiss()
                ZKToastUtils.showShort(mActivity, "图片上次失败，请重新提交")
            }

            override fun onUploadProgress(progress: Int) {

            }
        })
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // Status "1" in a parsed success shows the success dialog; any other status and the error
        // branch show the failure dialog.
        viewModel?.submitLicenseData?.observe(this, Observer { obj ->
            parseState(obj, {
                showResultDialog(TextUtils.equals(it.status, "1"))
            }, {
                showResultDialog(false)
            })
        })
    }

    /**认证提交结果*/
    fun showResultDialog(isSubSuccess : Boolean) {
        // The dialog cannot be cancelled, so only the OK button closes it; on success that button
        // also finishes the activity.
        val dialog = ZKDialogUtils.Builder(mActivity)
                .setContentView(R.layout.dialog_submit_license_result)
                .setCancelable(false)
                .setGravity(ZKDialogUtils.GravityView.BOTTOM)
                .build()
        val ivLicense = dialog.findViewById<ImageView>(R.id.dialogIvLicense)
        val tvState = dialog.findViewById<TextView>(R.id.dialogTvState)
        val tvStateTip = dialog.findViewById<TextView>(R.id.dialogTvStateTip)
        val tvOk = dialog.findViewById<TextView>(R.id.dialogTvOk)
        ivLicense.setImageResource(if (isSubSuccess) R.drawable.icon_company_license_sub_success else R.drawable.icon_company_license_sub_fail)
        tvState.text = if (isSubSuccess) "认证成功" else "认证不通过"
        tvStateTip.text = if (isSubSuccess) "企业信息已完成认证，快去发布职位吧~" else "您提交的企业信息认证不通过，请重新提交~"
        tvOk.setOnClickListener {
            dialog.dismiss()
            if (isSubSuccess) {
                finish()
            }
        }
        // On success, listeners are notified, the draft is saved with its license URL, and the
        // user's firm and firmId are updated using the same id-or-firmApplyId rule as
        // subLicenseInfo.
        if (isSubSuccess) {
            //通知公司认证通过
            LiveEventBus.get(ZKVerifyFinishEvent::class.java).post(ZKVerifyFinishEvent())
            ZKCommInfoUtil.saveCompanyDraft(mCompanyBean)
            var userInfo = ZKCommInfoUtil.getUserInfo()
            userInfo?.firm = mCompanyBean.name
            userInfo?.firmId = if (TextUtils.isEmpty(mCompanyBean.id)) mCompanyBean.firmApplyId else mCompanyBean.id
            ZKCommInfoUtil.saveUserInfo(userInfo)
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The license URL is cleared before the draft is saved again, so the draft stored on
        // success is overwritten and the next visit to this screen starts with an upload.
        mCompanyBean.apply { licenseUrl = "" }
        ZKCommInfoUtil.saveCompanyDraft(mCompanyBean)
    }

}
