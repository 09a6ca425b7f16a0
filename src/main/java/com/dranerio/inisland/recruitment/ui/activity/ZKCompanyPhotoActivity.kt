/*
 * Lets the user pick either a set of company photos or one company video, shows the pick, and on
 * save uploads the files one at a time and hands the results back to the calling screen. The
 * "companyType" extra chooses the mode, and the "localMediaList" extra seeds the earlier pick.
 * Picker results arrive in MyResultCallback, which fills list and loactionList; for a video it
 * also reads a thumbnail and the orientation on a worker thread and posts to handler to resize the
 * preview. Saving runs uploadFile, and each onSuccess starts the next file until list is used up,
 * then calls setResult and finish().
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.utils.ZKPhotoTransfereeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemDeleteListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.adapter.ZKGridImageAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKBitmapUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKScreenUtils
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.ZKUrlUtils
import com.dranerio.common.widget.ZKSimpleRoundProgress
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyPhotoBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKCompanyIntroductionViewModel
import com.dranerio.videoplayer.ui.activity.ZKIssueVideoPlayerActivity

import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * @Explain :公司相册/视频界面
 */
class ZKCompanyPhotoActivity :
    ZKBaseActivity<ActivityCompanyPhotoBinding, ZKCompanyIntroductionViewModel>(),
    OnItemDeleteListener,
    View.OnClickListener {

    /**
     * Built lazily by getTransferee and used by show for the full-screen preview.
     */
    private var transferee: Transferee? = null
    /**
     * Cap passed both to the grid adapter and to the picker.
     */
    private var maxSelectNum = 20
    private var mAdapter: ZKGridImageAdapter? = null
    private var imageRound: Int = 0
    /**
     * Passed as the last two ItemDecoration arguments, so grid cells are spaced by this value
     * only; nothing is drawn between them.
     */
    private var imageDividerWidth: Int = 10
    /**
     * Media whose paths are uploaded on save and previewed by show; for a video save it is rebuilt
     * as [thumbnail, video], or just [video] when there is no thumbnail.
     */
    var list: MutableList<LocalMedia?> = ArrayList()
    /**
     * Collects picked image paths; new picks are appended without clearing, and it is emptied only
     * when every image is deleted.
     */
    private val lists: MutableList<String> = ArrayList()

    /**
     * Selection returned to the caller under "localMediaList"; seeded from the intent, then
     * replaced by picker results and by deletions.
     */
    private var loactionList: MutableList<LocalMedia?>? = ArrayList()
    /**
     * Index into list of the next file to upload; its reset rules are described at the success
     * handler.
     */
    private var mLoadNum: Int = 0
    /**
     * Set true only while a follow-up video-mode upload is starting, and reset to false on each
     * video-mode success.
     */
    private var COVER = false
    /**
     * Orientation, 90 or 0; it starts from the "ordinal" extra and is sent back under the same
     * key.
     */
    private var mOri = 90
    /**
     * JPEG-style quality handed to the compressor; onResult sets it from mIsOriginal.
     */
    private var mQuality = 70
    private val QUALITY_100 = 100// 原图
    private val QUALITY_70 = 70 // 不是原图
    /**
     * Uploaded image paths, each followed by a comma; after two images it reads "a,b,", and it is
     * cleared on failure.
     */
    private var mBackImgUrl: String = ""
    //1 图片  2 视频
    private var PictureConfigType: Int = 1
    /**
     * Compared against COMPANYVIDEO and COMPANYPHOTO; any other value takes the photo branch in
     * initPictureSelector.
     */
    private var mCompanyType: String? = ""
    /**
     * Created on the first uploadFile call and reused for every later file.
     */
    private var mUploadStrategy: ZKFileUploadTxImpl? = null

    /**
     * Non-cancellable progress dialog; mSimpleRoundProgress inside it is reset to 0 before each
     * follow-up video upload.
     */
    private var mDialog: Dialog? = null
    private var mSimpleRoundProgress: ZKSimpleRoundProgress? = null
    /**
     * Layout params of img, captured in initData; both the handler and the initial video setup
     * resize img by changing them.
     */
    private var params: RelativeLayout.LayoutParams? = null

    //视频相关
    private var mIsOriginal: Boolean = false
    /**
     * Server paths from ZKUrlUtils for the uploaded video and its thumbnail.
     */
    private var mBackVideoUrl: String? = null
    private var mBackThumbnailUrl: String? = null
    /**
     * Local video path; whether it is empty decides video versus image handling, both on save and
     * in onSuccess.
     */
    private var mVideoUrl: String? = null
    /**
     * Duration in whole seconds: 15300 ms becomes 15.
     */
    private var mVideoTime: Long = 0
    /**
     * Retriever from ZKBitmapUtil, used on the worker thread for the thumbnail frame and the
     * metadata.
     */
    private var mMedia: MediaMetadataRetriever? = null
    private var mRotation: String? = null
    private var mThumbnailUrl: String? = null
    /**
     * Width and height kept as metadata strings and parsed to ints only when the orientation is
     * decided.
     */
    private var mWdith: String? = null
    private var mHigth: String? = null


    //加载成功设置视频的宽高
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                //竖屏   宽174  高233
                if (mOri === 90) {
                    params?.width = ZKDpUtil.dp2px(174)
                    params?.height = ZKDpUtil.dp2px(233)
                    binding?.img?.setLayoutParams(params)

                    //横屏  全屏宽，高193
                } else if (mOri === 0) {
                    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params?.height = ZKDpUtil.dp2px(193)
                    binding?.img?.setLayoutParams(params)
                }
            }
        }
    }

    /**
     * Values expected in the "companyType" extra.
     */
    companion object {
        val COMPANYVIDEO = "CompanyVideo"
        val COMPANYPHOTO = "CompanyPhoto"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_photo
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The save button starts grey and is restyled only when the picker returns; params must be
     * captured before initPictureSelector, which applies the video size.
     */
    override fun initData() {
        ZKStatusBarUtil.setPaddingTop(this, findViewById<ConstraintLayout>(R.id.base_layout))
        ZKStatusBarUtil.setColor(this, Color.parseColor("#F4F5FA"))
        binding.titleBar?.textRight?.visibility = View.VISIBLE
        binding.titleBar?.textRight?.setBackgroundResource(R.drawable.pin_save_bg)
        binding.titleBar?.textRight?.text = "保存"
        binding.titleBar?.textRight?.textSize = 12f
        binding.titleBar?.textRight?.setTextColor(Color.parseColor("#ABAFB3"))
        binding.titleBar?.textRight?.setOnClickListener(this)
        binding.img?.setOnClickListener(this)
        binding.imgDel?.setOnClickListener(this)
        binding.titleBar?.btnBack?.setOnClickListener(this)
        params = binding.img.getLayoutParams() as RelativeLayout.LayoutParams


        //自定义对话框
        mDialog = ZKDialogUtils.getSaveRoundDialog(this, 0)
        mDialog?.setCancelable(false)
        mSimpleRoundProgress = mDialog?.findViewById(R.id.simple_round)

        // Wires the empty-state add button to open the picker.
        onClickListener()
        getTransferee() //Transferee 大图预览
        initPictureSelector()//相册选择资源
    }

    /**
     *  点击监听事件
     */
    private fun onClickListener() {
        binding?.addPhoto?.setOnClickListener {
            //打开相册选择
            selectPicture()

        }
    }

    /**
     * 初始化选择操作
     */
    private fun initPictureSelector() {
        // Three columns, vertical scroll.
        val manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding?.potohRecyclerView?.layoutManager = manager

        binding?.potohRecyclerView?.apply {
            val itemDeccoration = ItemDecoration(
                this@ZKCompanyPhotoActivity,
                0,
                imageDividerWidth,
                imageDividerWidth
            )
            itemDeccoration.setOnlySetItemOffsetsButNoDraw(true)
            addItemDecoration(itemDeccoration)
        }

        // Screen width minus 34dp, split into three: on a 1080px screen at density 3, (1080 - 102)
        // / 3 = 326px.
        val viewWidth = (ZKScreenUtils.getScreenWidth(mContext) - ZKScreenUtils.dp2px(
            mContext,
            (2 + 16 * 2).toFloat()
        )) / 3 //每行3个item的宽度
        mAdapter?.setImageSize(viewWidth)


        // onAddPicClickListener is declared further down, but it is set during construction,
        // before initData runs, so it is ready here.
        mAdapter = ZKGridImageAdapter(mContext, onAddPicClickListener, imageRound)
            .apply {
                this.setSelectMax(maxSelectNum) // 显示的最大值
            }
        mAdapter?.onItemDeleteListener = this
        // Tapping a cell opens the preview at that index.
        mAdapter?.onItemClickListener = ZKGridImageAdapter.OnItemClickListener { view, position ->
            show(position)
        }

        binding?.potohRecyclerView?.adapter = mAdapter

        // The mode is fixed here and selects the title, the add-button icon and PictureConfigType,
        // which is 2 for video and 1 for images.
        mCompanyType = intent.getStringExtra("companyType")
        if (mCompanyType.equals(COMPANYVIDEO)) {
            binding.titleBar.tvTitle.text = "公司视频"
            binding?.addPhoto?.setBackgroundResource(R.drawable.issue_icon_picture_add_video)
            PictureConfigType = 2
            loactionList =
                intent.getSerializableExtra("localMediaList") as MutableList<LocalMedia?>
            // With an earlier pick, the video area replaces the grid and the add button; mVideoUrl
            // is set only if the first item is "video/mp4", otherwise saving asks for a video.
            if (loactionList?.size!! > 0) {
                if(loactionList?.get(0)?.mimeType == "video/mp4"){
                    mVideoUrl  = loactionList?.get(0)?.path
                }
                binding?.rlVideo?.visibility = View.VISIBLE
                binding?.potohRecyclerView?.visibility = View.GONE
                binding?.addPhoto?.visibility = View.GONE
                // Orientation comes from the extra, defaulting to 90, and uses the same sizes as
                // the handler.
                mOri = intent.getIntExtra("ordinal", 90)
                if (mOri == 90) {
                    params?.width = ZKDpUtil.dp2px(174)
                    params?.height = ZKDpUtil.dp2px(233)
                    binding?.img?.setLayoutParams(params)

                    //横屏  全屏宽，高193
                } else if (mOri == 0) {
                    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params?.height = ZKDpUtil.dp2px(193)
                    binding?.img?.setLayoutParams(params)
                }

                // Shows the first item's path in img with a corner radius of 5.
                ZKImageLoaderUtil.getInstance()
                    .loadCorners(loactionList?.get(0)?.path, this, binding?.img!!, 5)
            }

        } else {
            binding.titleBar.tvTitle.text = "公司相册"
            binding?.addPhoto?.setBackgroundResource(R.drawable.issue_icon_picture_add_image)
            PictureConfigType = 1
            loactionList =
                intent.getSerializableExtra("localMediaList") as MutableList<LocalMedia?>
            // With earlier photos, the grid is shown and list mirrors loactionList so preview and
            // save see the same items.
            if (loactionList?.size!! > 0) {
                binding?.potohRecyclerView?.visibility = View.VISIBLE
                binding?.addPhoto?.apply {
                    this.visibility = View.GONE
                }

                mAdapter?.setList(loactionList)
                mAdapter?.notifyDataSetChanged()

                //图片赋值
                for (i in 0..loactionList?.size!! - 1) {
                    lists.add(loactionList!![i]!!.path)
                }
                list.clear()
                list.addAll(loactionList!!)
            }
        }

    }

    /**
     * 选择资源
     */
    private fun selectPicture() {
        // Passes the adapter's current data as the existing selection, and PictureConfigType to
        // choose images or video.
        ZKPhotoUtils.selectPicture(
            this, maxSelectNum, 2,
            true, PictureConfigType, true,
            mAdapter!!.data,
            MyResultCallback(mAdapter!!)
        )
    }

    //大图预览
    fun getTransferee(): Transferee? {
        // Created once and reused for every preview.
        if (transferee == null) {
            transferee = Transferee.getDefault(this)
        }
        return transferee
    }

    //大图预览
    fun show(position: Int) {
        // Thumbnails come from the grid's R.id.fiv views, and the preview opens at the tapped
        // position.
        val imageUrls = ArrayList<String?>()
        for (i in list) imageUrls.add(i?.path)
        val config =
            ZKPhotoTransfereeUtils.bindRecyclerView(
                applicationContext,
                imageUrls,
                binding?.potohRecyclerView,
                R.id.fiv
            )
        config.setNowThumbnailIndex(position)
        transferee?.apply(config)?.show()
    }

    /**
     * 图片删除后回调
     */
    override fun onItemClick(mylist: MutableList<LocalMedia>?, position: Int) {
        list.clear()
        mylist?.apply {
            list.addAll(mylist)
        }
        loactionList = ArrayList<LocalMedia?>(list)

        // When nothing is left, the add button comes back and the collected paths are dropped.
        if (mylist?.size == 0) {
            binding?.potohRecyclerView?.visibility = View.GONE
            binding?.addPhoto?.visibility = View.VISIBLE
            lists.clear()
        } else {
            binding?.potohRecyclerView?.visibility = View.VISIBLE
            binding?.addPhoto?.visibility = View.GONE
        }
    }

    /**
     * Receives the picker result; the adapter is held through a WeakReference.
     */
    private inner class MyResultCallback(adapter: ZKGridImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<ZKGridImageAdapter>

        init {
            mAdapterWeakReference = WeakReference(adapter)
        }

        /**
         * An empty result changes nothing; otherwise the new pick replaces loactionList and the
         * save button takes its active style.
         */
        override fun onResult(result: MutableList<LocalMedia>) {
            result.let {
                if (it.isNotEmpty()) {
                    loactionList?.clear()
                    loactionList?.addAll(it)


                    mQuality = if (mIsOriginal) QUALITY_100 else QUALITY_70

                    //选择完成，保存按钮切换为可点样式
                    binding.titleBar.textRight.setBackgroundResource(R.drawable.pin_save_select_bg)
                    binding.titleBar.textRight.setTextColor(Color.parseColor("#333333"))

                    //视频
                    if(result[0]?.mimeType == "video/mp4"){
                        binding?.rlVideo?.visibility = View.VISIBLE
                        binding?.potohRecyclerView?.visibility = View.GONE
                        binding?.addPhoto?.visibility = View.GONE
                        mVideoUrl = result[0]?.path
                        mVideoTime = (result[0]!!.duration) / 1000
                        //更新界面需要在主界面做
                        Thread {
                            mMedia = ZKBitmapUtil.getVideoThumbnail(this@ZKCompanyPhotoActivity, mVideoUrl)
                            val message = Message()
                            message.what = 1
                            if (mMedia != null) {
                                try {
                                    // Frame at 1 microsecond, snapped to the closest sync frame,
                                    // saved to a file whose path becomes the thumbnail.
                                    mThumbnailUrl = ZKBitmapUtil.saveBitmap(
                                        mMedia?.getFrameAtTime(
                                            1,
                                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                        )
                                    )
                                    mRotation =
                                        mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                                    mWdith =
                                        mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                                    mHigth =
                                        mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                    // Example: a 1920x1080 recording with rotation "90" becomes
                                    // width 1080 and height 1920, so it is treated as portrait.
                                    if (mRotation == "90" || mRotation == "270") {//旋转90/270时宽高互换
                                        mWdith =
                                            mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                        mHigth =
                                            mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                                    }
                                    //记录视频方向 90竖屏 0横屏
                                    mOri = if (Integer.parseInt(mWdith!!) < Integer.parseInt(mHigth!!)) 90 else 0
                                    // Sent only after every step succeeds; an exception, such as a
                                    // null dimension reaching parseInt, skips the resize.
                                    handler.sendMessage(message)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }.start()

                        // The preview loads right away from the video path while the worker is
                        // still running.
                        ZKImageLoaderUtil.getInstance()
                            .loadCorners(mVideoUrl, this@ZKCompanyPhotoActivity, binding!!.img, 5)

                        //图集
                    }else{
                        binding?.potohRecyclerView?.visibility = View.VISIBLE
                        binding?.addPhoto?.apply {
                            this.visibility = View.GONE
                        }
                        // The grid shows exactly this result, and list is replaced to match; lists
                        // keeps growing across picks.
                        mAdapter?.setList(result)
                        mAdapter?.notifyDataSetChanged()
                        //图片赋值
                        for (i in 0..result.size - 1) {
                            lists.add(result[i]!!.path)
                        }
                        list.clear()
                        list.addAll(it)
                    }
                }
            }

        }

        /**
         * Cancelling keeps the current selection.
         */
        override fun onCancel() {

        }
    }

    /**
     * 添加图片点击回调
     */
    private val onAddPicClickListener = ZKGridImageAdapter.onAddPicClickListener {
        //跳转相册
        selectPicture()
    }

    /**
     * 点击监听  回掉
     */
    override fun onClick(v: View?) {
        // 确定按钮放到 onclik 监听中
        if (v?.id == R.id.text_right) {//点击保存触发结束
            // Photo mode needs at least one image, and video mode needs a video path, before any
            // upload starts.
            if (mCompanyType.equals(COMPANYPHOTO)) {//公司相册
                if (list.size == 0) {
                    ZKToastUtils.showLong(mContext, "请选择公司图片")
                    return
                }
            } else if (mCompanyType.equals(COMPANYVIDEO)) {//公司视频
                if (TextUtils.isEmpty(mVideoUrl)) {
                    ZKToastUtils.showLong(mContext, "请选择公司视频")
                    return
                }
            }
            //是视频
            if (!TextUtils.isEmpty(mVideoUrl)) {
                // Example: with a thumbnail, list is [thumb, video]; mLoadNum goes 0 to 1 to
                // upload the video, then reaches 2 and finishes.
                list.clear()
                val videoEntity = LocalMedia()
                videoEntity.path = mThumbnailUrl
                val localMedia = LocalMedia()
                localMedia.path = mVideoUrl
                if (!TextUtils.isEmpty(mThumbnailUrl)) {
                    list.add(videoEntity)
                }
                list.add(localMedia)

                // When a thumbnail exists, its path is uploaded first. The dialog is shown
                // afterwards and stays up until finish() or a failed upload, because it cannot be
                // cancelled.
                uploadFile(list[0]?.path!!)
                mDialog?.show()
            } else {//是图片
                if (list.size > 0) {
                    // Disabled while uploads run, and re-enabled only in onFailure.
                    binding?.titleBar?.textRight?.isEnabled = false
                    // Each image is compressed before upload; the chain then continues from
                    // onSuccess.
                    upLoadImageFile(list[0]?.path!!, mQuality)
                } else {
                    ZKToastUtils.showShort(this, "请添加发布内容!")
                }
            }
            //播放视频
        } else if (v?.id == R.id.img) {
            // Plays the local video path, not the uploaded one.
            ZKIssueVideoPlayerActivity.start(this, mVideoUrl)
            //删除视频
        } else if (v?.id == R.id.img_del) {
            // The video views are hidden and the video paths are cleared, so a later save asks
            // for a video.
            mVideoUrl = null
            mThumbnailUrl = null
            binding?.rlVideo?.visibility = View.GONE
            binding?.addPhoto?.visibility = View.VISIBLE
        } else if (v?.id == R.id.btn_back) {//取消
            // Leaves without setting a result.
            finish()
        }

    }

    /**
     * 上传公司相册
     */
    private fun upLoadImageFile(url: String, mQuality: Int) {
        // An empty compressed path returns before the dialog is shown or anything is uploaded.
        val path: String
        path = ZKBitmapUtil.getInstance().compress(
            this,
            url, mQuality
        )
        if (TextUtils.isEmpty(path)) return
        mDialog?.show()

        uploadFile(path)//开始上传
    }

    /**
     * 上传文件
     */
    private fun uploadFile(url: String) {
        // A content: URI is turned into a file path; if that throws, the original string is kept.
        if (TextUtils.isEmpty(url)) return
        var currentUrl = url
        if (currentUrl.contains("content:")) {
            try {
                currentUrl = ZKPathUtils.getPath(this, Uri.parse(currentUrl))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (mUploadStrategy == null) {
            // Created once for the life of the activity.
            mUploadStrategy = ZKFileUploadTxImpl("5", this)
        }

        val fileUploadBean = ZKFileUploadBean(File(currentUrl))
        // The boolean argument is false only for paths containing ".mp4".
        mUploadStrategy?.upload(fileUploadBean, !currentUrl.contains(".mp4"),
            object : ZKFileUploadCallback {
                override fun onFailure() {
                    // Posted to the UI thread; resetting mLoadNum and mBackImgUrl makes the next
                    // save start from the first file without repeating URLs.
                    runOnUiThread {
                        mLoadNum = 0
                        mBackImgUrl = ""
                        mDialog?.dismiss()
                        binding?.titleBar?.textRight?.isEnabled = true
                        ZKToastUtils.showShort(mContext, "上传失败")
                    }
                }

                override fun onSuccess(bean: ZKFileUploadBean) {
                    // Whether mVideoUrl is empty decides how this result is filed.
                    Log.v("上传", bean.resultUrl)

                    //是视频
                    if (!TextUtils.isEmpty(mVideoUrl)) {
                        // A result URL without ".mp4" is taken as the thumbnail.
                        if (!bean.resultUrl.contains(".mp4")){
                            mBackThumbnailUrl = ZKUrlUtils.getPathWithUrl(bean.resultUrl)
                        }else{
                            mBackVideoUrl = ZKUrlUtils.getPathWithUrl(bean.resultUrl)
                        }

                        // The counter is shared with the image path and is reset only when an
                        // upload fails, so it counts successes since the last failure.
                        mLoadNum++

                        COVER = false
                        // Uploads run one at a time. mLoadNum indexes into list, and each success
                        // starts the next upload. For video, list is [thumbnail, video] when a
                        // thumbnail exists, so the thumbnail goes first and the video second. The
                        // result is returned only after all have succeeded.
                        if (mLoadNum < list.size) {//更新视频
                            mSimpleRoundProgress?.setProgress(0)
                            COVER = true
                            uploadFile(list[mLoadNum]?.path!!)
                        } else {//最后更新视频
                            // The caller gets the selection, the orientation and the local video
                            // path.
                            if (!TextUtils.isEmpty(mVideoUrl)) {
                                val intent = Intent()
                                intent.putExtra("localMediaList", loactionList as Serializable)
                                intent.putExtra("ordinal", mOri)
                                intent.putExtra("videourl", mVideoUrl)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }

                        }
                    } else {
                        // Image mode counts the same way as video mode.
                        mLoadNum++


                        mBackImgUrl += ZKUrlUtils.getPathWithUrl(bean.resultUrl) + ","
                        // The next image goes through compression at the same quality.
                        if (mLoadNum < list.size) {//更新图片
                            upLoadImageFile(list[mLoadNum]?.path!!, mQuality)
                        } else {//最后更新图片
                            // The caller gets the comma-joined paths under "ImageUrl" together
                            // with the selection.
                            if (!TextUtils.isEmpty(mBackImgUrl)) {
                                val intent = Intent()
                                intent.putExtra("ImageUrl", mBackImgUrl)
                                intent.putExtra("localMediaList", loactionList as Serializable)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }

                        }
                    }


                }

                // Progress is ignored.
                override fun onUploadProgress(progress: Int) {
                }

            })
    }
}
