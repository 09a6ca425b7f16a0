/*
 * Lets a user view, replace or clear one company video, and uploads a newly picked file so its URL
 * lands in the company draft. initData reads the orientation, current URL and entry type from the
 * host activity's intent and sizes the preview to match. Picking a video through the photo
 * selector calls back onResult, which stores the local path in videoUrl. The host's right-hand
 * button calls onRightClick, which uploads only when videoUrl is non-empty and differs from
 * passVideoUrl. On success the draft is saved, a "selectPotoh" event is posted and the activity is
 * finished.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.FragmentCompanyVideoBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKTeamManageViewModel
import com.dranerio.videoplayer.ui.activity.ZKIssueVideoPlayerActivity

import java.io.File

class ZKCompanyVideoFragment : ZKBaseFragment<FragmentCompanyVideoBinding, ZKTeamManageViewModel>(), OnResultCallbackListener<LocalMedia> {
    var mUploadStrategy: ZKFileUploadTxImpl? = null

    var dialog: Dialog? = null

    var videoUrl = ""
    /**
     * Keeps the URL the screen opened with, so onRightClick can tell whether the user changed the
     * video.
     */
    var passVideoUrl = ""
    /**
     * Orientation from the intent extra "ordinal": 90 selects the portrait size and 0 the
     * landscape size, while any other value leaves the layout params as they are.
     */
    var mOri: Int? = 90
    var params: RelativeLayout.LayoutParams? = null

    var textRight: TextView? = null
    var companyInfoBean: ZKCompanyInfoBean? = null
    var companytype = ""//获取类型，判断哪个进来

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_company_video
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // text_right is looked up in the host activity, not in this fragment's binding; it starts
        // grey and is darkened in onResult once a video is picked.
        textRight = activity?.findViewById(R.id.text_right)
        textRight?.setTextColor(Color.parseColor("#ABAFB3"))
        mOri = activity?.intent?.getIntExtra("ordinal", 90);
        videoUrl = activity?.intent?.getBundleExtra("BUNDLE")?.getString("videoUrl", "").toString();
        // The cast requires the video view's parent to be a RelativeLayout; this same params
        // object is resized and reassigned below.
        params = binding?.video?.layoutParams as RelativeLayout.LayoutParams
        passVideoUrl = videoUrl
        companytype = activity?.intent?.getBundleExtra("BUNDLE")?.getString("type", "").toString()

        val userInfo = ZKCommInfoUtil.getUserInfo()
        val isFirmAdmin = userInfo?.isFirmAdmin()
        //判断是不是企业管理员
        if (isFirmAdmin != "1" && companytype == "1") {
            textRight?.visibility = View.GONE
        }

        // With a URL, the preview and delete icon show and the add button hides; with an empty URL
        // only the add button shows.
        if (videoUrl.isNotEmpty()) {
            binding?.ivDel?.visibility = View.VISIBLE
            binding?.video?.visibility = View.VISIBLE
            binding?.imAdd?.visibility = View.GONE
        } else {
            binding?.ivDel?.visibility = View.GONE
            binding?.video?.visibility = View.GONE
            binding?.imAdd?.visibility = View.VISIBLE
        }

        when (mOri) {
            // 竖屏视频
            90 -> {
                // Portrait preview: 174 by 233 dp, converted to pixels.
                params?.width = ZKDpUtil.dp2px(174)
                params?.height = ZKDpUtil.dp2px(233)
                binding?.video?.layoutParams = params
            }

            0 -> {
                // 横屏视频
                params?.width = RelativeLayout.LayoutParams.MATCH_PARENT
                params?.height = ZKDpUtil.dp2px(193)
                binding?.video?.layoutParams = params
            }
        }
        ZKImageLoaderUtil.getInstance().loadCorners(videoUrl, activity, binding?.video, 5)
        binding?.video?.setOnClickListener {
            // Plays whatever videoUrl holds at click time, so a freshly picked local path plays as
            // well as the original URL.
            ZKIssueVideoPlayerActivity.start(mActivity, videoUrl)
        }
        binding?.imAdd?.setOnClickListener {
            selectPicture()
        }
        binding?.ivDel?.setOnClickListener {
            // Clearing videoUrl makes onRightClick do nothing, so deleting alone never uploads or
            // changes the draft.
            videoUrl = ""
            binding?.video?.visibility = View.GONE
            binding?.imAdd?.visibility = View.VISIBLE
            textRight = activity?.findViewById(R.id.text_right)
            textRight?.setTextColor(Color.parseColor("#ABAFB3"))
        }
    }

    /**
     * This fragment is passed as the result listener, so the picker answers through onResult or
     * onCancel.
     */
    fun selectPicture() {
        //需要回调接口参数
        ZKPhotoUtils.selectPicture(mActivity, 1, 2, true, 2,
                true, null, this)
    }

    override fun onRightClick() {
        // Example: opened with URL A and nothing picked, passVideoUrl equals videoUrl and no
        // upload runs; after picking local path B, B differs from A and B is uploaded.
        if (videoUrl != "") {
            if (passVideoUrl != videoUrl) {
                uploadFile(videoUrl)
            }
        }
    }

    private fun uploadFile(filePath: String) {
        // The loading dialog is closed in onSuccess or onFailure.
        dialog = ZKDialogUtils.loadingDialogs(context, "正在提交中");
        dialog?.show()
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        // 相册地址为content://格式时先转成文件路径
        var path = filePath
        // Gallery content: URIs are resolved to a file path; if resolving throws, the original
        // string is kept.
        if (path.contains("content:")) {
            try {
                path = ZKPathUtils.getPath(mActivity, Uri.parse(filePath))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The uploader is created once and reused for later uploads from this fragment.
        if (mUploadStrategy == null) {
            mUploadStrategy = ZKFileUploadTxImpl("5", this@ZKCompanyVideoFragment)
        }
        val bean = ZKFileUploadBean(File(path))

        // The second argument is true when the path does not contain ".mp4".
        mUploadStrategy?.upload(bean, !path.contains(".mp4"), object : ZKFileUploadCallback {
            override fun onSuccess(bean: ZKFileUploadBean) {
                // Acts only while videoUrl is non-empty, then swaps the local path for the remote
                // resultUrl.
                if (!TextUtils.isEmpty(videoUrl)) {
                    videoUrl = bean.resultUrl
                    // Loads the saved draft or starts a new bean, sets both video fields, saves
                    // it, and posts "videoUrl" on the "selectPotoh" channel for listeners.
                    companyInfoBean = ZKCommInfoUtil.getCompanyDraft() ?: ZKCompanyInfoBean()
                    companyInfoBean?.videoUrl = videoUrl
                    companyInfoBean?.videoUrlPath = bean.getmResultAllUrl()
                    ZKCommInfoUtil.saveCompanyDraft(companyInfoBean!!)
                    LiveEventBus.get("selectPotoh", String::class.java).post("videoUrl")

                    dialog?.dismiss()
                    activity?.finish()
                }

            }

            // videoUrl still holds the local path, so pressing the right-hand button again retries
            // the upload.
            override fun onFailure() {
                dialog?.dismiss()
                ZKToastUtils.showShort(mActivity, "上传失败,请检查网络")
                Log.i("videoUrl", "onSuccess: 失败")
            }

            override fun onUploadProgress(progress: Int) {

            }

        })
    }


    override fun onResult(result: MutableList<LocalMedia>?) {
        binding?.video?.visibility = View.VISIBLE
        binding?.imAdd?.visibility = View.GONE

        // Dark text and a background mark the right-hand button as active once a video is chosen.
        textRight?.setTextColor(Color.parseColor("#333333"))
        textRight?.setBackgroundResource(R.drawable.issue_bt_bg)


        // Only the first selected item is used.
        val path = result?.get(0)?.path
        videoUrl = path.toString()
        ZKImageLoaderUtil.getInstance().loadCorners(path, activity, binding?.video, 5)
    }

    /**
     * Cancelling leaves the current video and button state unchanged.
     */
    override fun onCancel() {
    }
}
