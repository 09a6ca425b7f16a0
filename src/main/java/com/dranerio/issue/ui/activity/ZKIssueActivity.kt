/*
 * Runs the screen where a user writes and publishes a post: text with emoji, either several images
 * or one video, up to five topics, a circle, a location, and one link or one activity.
 * MyResultCallback fills list, lists and mVideoUrl from the media picker. onClick's publish branch
 * then picks a text-only, video or image route. uploadFile uploads list one file at a time, using
 * mLoadNum as the shared index, and finally calls addMoments, whose result the addMomentResult
 * observer handles. mutual() enables or disables the bottom buttons so media, link and activity
 * exclude one another. Drafts are written to ZKSpUtil through closeDialog and read back by
 * recoverDrafts at the end of initData, after all views and adapters exist.
 */
package com.dranerio.issue.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.utils.ZKPhotoTransfereeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemDeleteListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.BR
import com.dranerio.common.adapter.ZKGridImageAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bean.ActivityBean
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.SelectCircleBean
import com.dranerio.common.bean.SelectTopicBean
import com.dranerio.common.bean.ZKSiteBean
import com.dranerio.common.bean.ZKTopicDetailBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.event.DyNamingEvent
import com.dranerio.common.event.EventSecletActivityBean
import com.dranerio.common.event.EventSecletCircleBean
import com.dranerio.common.event.EventSecletTopicBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.SensitiveWordsUtils
import com.dranerio.common.utils.ZKBitmapUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.addSelectorFromDrawable
import com.dranerio.common.utils.ZKKeyboardStateObserver
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKScreenUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.ZKUrlUtils
import com.dranerio.common.widget.ZKSimpleRoundProgress
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.core.http.httpbase.NetworkUtil
import com.dranerio.emoji.Emoji
import com.dranerio.emoji.IEmoticonSelectedListener
import com.dranerio.emoji.utils.MoonUtil
import com.dranerio.issue.R
import com.dranerio.issue.bean.ZKIssueImageButtonStyle
import com.dranerio.issue.bean.ZKIssueImageStyle
import com.dranerio.issue.bean.ZKIssueParameterData
import com.dranerio.issue.bean.ZKIssueParameterStyle
import com.dranerio.issue.bean.ZKIssueTopicStyle
import com.dranerio.issue.bean.ZKLinkBean
import com.dranerio.issue.bean.ZKSaveIssueBean
import com.dranerio.issue.bean.ZKTopicListBean
import com.dranerio.issue.databinding.ImIssueActivityBinding
import com.dranerio.issue.ui.adapter.ZKTopicAdapter
import com.dranerio.issue.ui.viewmodel.ZKIssueViewModel
import com.dranerio.videoplayer.ui.activity.ZKIssueVideoPlayerActivity

import java.io.File
import java.lang.ref.WeakReference
import java.security.MessageDigest

/**
 * Registered with ARouter under this path. The activity is its own click, emoji, topic-chip and
 * image-delete listener, so onClick dispatches on view id, and the two onItemClick overloads are
 * told apart by their parameter types.
 */
@Route(path = "/circle/issue")
class ZKIssueActivity : ZKBaseActivity<ImIssueActivityBinding, ZKIssueViewModel>(), View.OnClickListener,
    IEmoticonSelectedListener, OnItemClickListener, OnItemDeleteListener {

    /**
     * Request code for the location picker; onActivityResult only accepts that result when it
     * returns RESULT_OK.
     */
    val REQUEST_CODE_SELECTSITE = 102
    val REQUEST_CODE_SELECTACTIVITY = 102
    val REQUEST_CODE_SELECT_LINK = 103
    /**
     * Modes for mutual(): 1 after media is picked, 2 after an activity is attached, 3 after a link
     * is attached, 4 to enable every attachment button again.
     */
    val MUTUAL_CODE_VIDEO = 1
    val MUTUAL_CODE_ACTIVITY = 2
    val MUTUAL_CODE_LINK = 3
    val MUTUAL_CODE_RECOVER = 4

    /**
     * Non-cancelable progress dialog shown while uploading and publishing; it holds the round
     * progress view and the text view that upDataProgress updates.
     */
    private var mDialog: Dialog? = null
    private var mSimpleRoundProgress: ZKSimpleRoundProgress? = null
    /**
     * Files queued for upload. In image mode it holds the picker result; in video mode it is
     * rebuilt as [cover, video] just before upload. uploadFile reads it by index mLoadNum.
     */
    var list: MutableList<LocalMedia?> = ArrayList()
    private var mBtn_back: ImageView? = null
    private var mText_right: TextView? = null
    private var mTv_title: TextView? = null
    private var mAdapter: ZKGridImageAdapter? = null
    private var params: RelativeLayout.LayoutParams? = null
    private var mMedia: MediaMetadataRetriever? = null
    private var mContent: String? = null
    private var mThumbnailUrl: String? = null
    private var mRotation: String? = null
    private var mWdith: String? = null
    private var mHigth: String? = null
    private var mSelectBean: ZKTopicListBean.ToplistBean? = null
    private var mVideoUrl: String? = null
    private var mBackThumbnailUrl: String? = null
    private var mBackVideoUrl: String? = null
    /**
     * Video duration in whole seconds, from the picker's millisecond duration divided by 1000.
     */
    private var mVideoTime: Long = 0
    private var indexNum = 0
    private var circleId: String? = null
    /**
     * Set to true only while a file after the first one is uploading, so in video mode
     * onUploadProgress reports progress for the video and not for the cover.
     */
    private var COVER = false
    /**
     * Topics picked for this post. Duplicates by id are rejected in addObserve, and the add-topic
     * button is hidden once five or more are held.
     */
    private var topicBeans = ArrayList<SelectTopicBean>()
    private var topicAdapter: ZKTopicAdapter? = null
    /**
     * Topic ids joined by commas, rebuilt by setTopicId whenever topicBeans changes; an empty
     * string means no topic.
     */
    private var topicId = ""
    private var lat: String? = null
    private var lng: String? = null
    private var siteId: String? = null
    private var siteAddress: String? = null
    private var siteName: String? = null
    /**
     * Paths of picked images. The back key only checks whether it is non-empty to decide whether
     * to offer saving a draft.
     */
    private val lists = ArrayList<String>()
    /**
     * Uploaded image URLs, each followed by a comma. The last comma is cut off before submitting,
     * and onFailed or a publish error resets it to empty.
     */
    private var mBackImgUrl = ""
    private var editEnd = 0
    private var mVideo_width = 0
    private var mVideo_height = 0
    private var mVideo_sec = 0
    /**
     * Index in list of the file now uploading, and also the count of uploads already finished. It
     * must be 0 when a publish starts; the failure paths reset it.
     */
    private var mLoadNum = 0
    /**
     * 90 when the video is taller than it is wide, otherwise 0. The preview handler uses it to
     * pick the frame size.
     */
    private var mOri = 90
    private var mIsOriginal = false
    private var mShowList: List<LocalMedia?> = ArrayList()
    /**
     * The publish branches in onClick enforce this against the trimmed text. A style value of 0
     * keeps the default of 1.
     */
    private var minTextLength = 1
    /**
     * Limit counted in Unicode code points by afterTextChanged; exceeding it restores the previous
     * text.
     */
    private var maxTextLength = 999
    /**
     * Taken from the intent's "fromType" extra, with 0 as the default. pushIssueEvent only
     * broadcasts when it is not 0.
     */
    private var formType: Int? = 0
    private var mType: String? = null
    /**
     * Compression quality passed to ZKBitmapUtil.compress for every image; MyResultCallback sets
     * it from the first item's original flag.
     */
    private var mQuality = 70
    private var ivEmoji: ImageView? = null
    private var ivTopic: ImageView? = null
    private var imageDividerWidth = 10 //两个item的间距
    private var imageRound = 0 //图片圆角
    private var mSelectCircleBean: SelectCircleBean? = null
    var oldTextString: String? = null

    /**
     * Optional look-and-limits configuration from the intent. When it is null, the default bottom
     * buttons and the default text limits apply.
     */
    protected var style: ZKIssueParameterStyle? = null

    protected var parameterData: ZKIssueParameterData? = null
    private val uiHandler: Handler = object : Handler() {}
    /**
     * Created on the first upload and reused for every later file in the chain.
     */
    private var mUploadStrategy: ZKFileUploadTxImpl? = null
    /**
     * Quality used when the first picked item is marked original; QUALITY_70 is used otherwise
     * (see MyResultCallback.onResult).
     */
    private val QUALITY_100 = 70

    private val QUALITY_70 = 30
    /**
     * An empty bean means no link attached. Removing the link swaps in a new empty bean, and
     * publish checks the title to decide whether a link is present.
     */
    private var mLinkBean = ZKLinkBean()
    /**
     * An empty bean means no activity attached; publish checks id, and removal swaps in a new
     * empty bean.
     */
    private var mActivityBean = ActivityBean()

    /**
     * Reads the style and data extras. lat and lng start from the passed data, but a stored draft
     * or the location picker can overwrite them later.
     */
    override fun initParam() {
        super.initParam()
        style =
            intent.getParcelableExtra(INTENT_PARAMETER_STYLE)
        parameterData =
            intent.getSerializableExtra(INTENT_PARAMETER_DATA) as ZKIssueParameterData?
        lat = parameterData?.lat
        lng = parameterData?.lng
        mSelectBean = parameterData?.selectedTopBean
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.im_issue_activity
    }

    /**
     * The order matters. initViewStyle must run before initPictureSelector because it sets
     * maxSelectNum, imageDividerWidth and imageRound. params is captured before the preview
     * handler can resize the video image. recoverDrafts runs last so the views it fills and the
     * buttons mutual looks up already exist.
     */
    override fun initData() {
        super.initData()
        initViewStyle()
        Emoji.init(ZKBaseApplication.getContext())
        ZKStatusBarUtil.setColor(this, Color.parseColor("#F4F5FA"))
        mBtn_back = findViewById(R.id.btn_back)
        mBtn_back?.setImageResource(R.drawable.ic_vector_icon_back)
        mBtn_back?.setOnClickListener(this)
        mTv_title = findViewById(R.id.tv_title)
        mTv_title?.setText("发布新动态")
        mTv_title?.setTextColor(Color.parseColor("#333333"))
        mTv_title?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        mText_right = findViewById(R.id.text_right)
        mText_right?.setBackgroundResource(R.drawable.issue_bt_bg)
        mText_right?.setText("发布")
        mText_right?.setVisibility(View.VISIBLE)
        mText_right?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        mText_right?.setTextColor(Color.parseColor("#ABAFB3"))
        mText_right?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        mText_right?.setOnClickListener(this)
        binding?.layoutAddCircle?.setOnClickListener(this)
        binding?.delCircle?.setOnClickListener(this)
        binding?.rlsite?.setOnClickListener(this)
        binding?.delSite?.setOnClickListener(this)
        binding?.includeLink?.delLink?.setOnClickListener(this)
        binding?.includeLink?.linkTitle?.setOnClickListener(this)
        binding?.includeActivity?.delActivity?.setOnClickListener(this)
        // Tapping the attached activity card opens its detail page with the current activity id.
        binding?.includeActivity?.layoutActivity?.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/activity_details")
                .withString("activity_id", mActivityBean.id)
                .navigation()
        }

        binding?.topicRecyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.imgDel?.setOnClickListener(this)
        binding?.imDel?.setOnClickListener(this)
        binding?.img?.setOnClickListener(this)
        binding?.towards?.setOnClickListener(this)
        // Gives the text field focus at once; the soft keyboard itself is opened 200 ms later by
        // showTextRunnable.
        binding?.editcontent?.setFocusable(true)
        binding?.editcontent?.setFocusableInTouchMode(true)
        binding?.editcontent?.setCursorVisible(true)
        binding?.editcontent?.requestFocus()
        //获取话题
        viewModel?.getTopics()
        Keyboard()
        textChanged()
        getTransferee()
        // The cast requires the video image's parent to be a RelativeLayout; a different parent
        // would throw ClassCastException here.
        val layoutParams = binding?.img?.layoutParams
        params = layoutParams as RelativeLayout.LayoutParams
        // The dialog is built once and reused for every publish attempt; setCancelable(false)
        // keeps the user from dismissing it while an upload runs.
        mDialog = ZKDialogUtils.getSimpleRoundDialog(this, 0)
        mDialog?.setCancelable(false)
        mSimpleRoundProgress = mDialog?.findViewById(R.id.simple_round)
        initPictureSelector()
        uiHandler.postDelayed(showTextRunnable, 200)
        addObserve()
        viewModel?.getFilePath("2")
        recoverDrafts()
    }

    private var transferee: Transferee? = null

    /**
     * Creates the Transferee image viewer lazily and keeps a single instance. initData calls it,
     * and show() relies on that by using the field directly.
     */
    fun getTransferee(): Transferee? {
        if (transferee == null) {
            transferee = Transferee.getDefault(this)
        }
        return transferee
    }

    /**
     * On success the observer shows a toast, closes the dialog, broadcasts the new post and
     * finishes. On error it resets the upload state so a retry restarts from the first file, and
     * it enables the publish button again.
     */
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.addMomentResult?.observe(this) {
            parseState(it, { resultBean ->
                ZKToastUtils.showShort(this, "发布成功~")
                mDialog!!.dismiss()
                if (resultBean != null) {
                    pushIssueEvent(resultBean)
                }
                finish()
            }, { errorMsg ->
                ZKToastUtils.showShort(this, errorMsg.errorMsg)
                mBackImgUrl = ""
                mLoadNum = 0
                mDialog!!.dismiss()
                mText_right!!.isEnabled = true
            })
        }
        viewModel?.filePath?.observe(this) {
            parseState(it, { }, { })
        }
    }

    //发布动态成功后，广播动态事件
    internal fun pushIssueEvent(dyBean: CircleBean.DyBean?) {
        if (formType == null || formType != 0) {
            dyBean?.pushSucceedCircleId = circleId
            dyBean?.isShowSucceed = true
            LiveEventBus.get(DyNamingEvent::class.java).post(DyNamingEvent(circleId, formType!!, dyBean))
        }
    }

    /**
     * Topic styling is always applied. Without a style, the default four buttons are added and
     * ivEmoji and ivTopic stay null, so the isSelected updates on them elsewhere do nothing.
     */
    private fun initViewStyle() {
        initTopicViewStyle()

        if (style == null) {
            addDefaultImageButton()
            return
        }

        // Each style field uses 0 to mean keep the layout or default value; only non-zero values
        // override.
        if (style!!.editTextFount != 0) binding?.editcontent?.setTextSize(style!!.editTextFount.toFloat())
        if (style!!.editTextColorId != 0) binding?.editcontent?.setTextColor(getColor(style!!.editTextColorId))
        if (style!!.editTextMaxLength != 0) {
            maxTextLength = style!!.editTextMaxLength
            binding?.contentNum?.setText("0")
        }
        if (style!!.editTextMinLength != 0) {
            minTextLength = style!!.editTextMinLength
        }
        initImageStyle()
        initImageButtonStyle()
        ivEmoji = findViewById(R.id.issue_select_face)
        ivTopic = findViewById(R.id.issue_topic)
    }

    private fun initImageStyle() {
        var imageStyle: ZKIssueImageStyle? = null
        // Each non-zero image setting overrides the default; maxSelectNum then limits both the
        // picker and the grid adapter.
        if (style == null || null == style?.issueImageStyle) return
        imageStyle = style?.issueImageStyle
        imageStyle?.let {
            if (0 != it.maxImageCount) maxSelectNum = it.maxImageCount
            if (0 != it.imageDividerWidth) imageDividerWidth = it.imageDividerWidth
            if (0 != it.imageRound) imageRound = it.imageRound
        }
    }

    /**
     * Adds one ImageView per configured style. buttonType 0 becomes the emoji button, 1 the image
     * button, and any other value the topic button. An empty or missing list falls back to the
     * default buttons. These buttons start unselected, while the defaults start selected.
     */
    private fun initImageButtonStyle() {
        if (style == null || null == style?.issueImageButtonStyles || style?.issueImageButtonStyles?.size == 0) {
            addDefaultImageButton()
            return
        }

        val buttonStyles: MutableList<ZKIssueImageButtonStyle> =
            style?.issueImageButtonStyles as MutableList<ZKIssueImageButtonStyle>

        for (buttonStyle in buttonStyles) {
            val layoutParams = LinearLayout.LayoutParams(
                buttonStyle.buttonSize,
                buttonStyle.buttonSize
            )

            val button = ImageView(this)
            button.setPadding(
                buttonStyle.buttonPaddingLeft,
                buttonStyle.buttonPaddingTop,
                buttonStyle.buttonPaddingRight,
                buttonStyle.buttonPaddingBottom
            )
            addSelectorFromDrawable(
                this,
                buttonStyle.buttonDrawableId,
                buttonStyle.buttonSelectedDrawableId,
                button
            )
            button.setId(
                if (buttonStyle.buttonType == 0) R.id.issue_select_face
                else (if (buttonStyle.buttonType == 1) R.id.issue_select_img else R.id.issue_topic))
            button.setOnClickListener(this)
            button.setSelected(false)
            binding?.issuebottom?.addView(button, layoutParams)
        }
    }

    /**
     * Adds four 40 dp buttons with 10 dp padding, in order: image, emoji, link, activity. The
     * emoji button uses the same drawable for both states. All start selected, which matches the
     * state mutual(MUTUAL_CODE_RECOVER) restores.
     */
    private fun addDefaultImageButton() {
        for (i in 0..3) {
            val layoutParams =
                LinearLayout.LayoutParams(ZKDpUtil.dp2px(40), ZKDpUtil.dp2px(40))
            val button = ImageView(this)
            button.setPadding(ZKDpUtil.dp2px(10), ZKDpUtil.dp2px(10), ZKDpUtil.dp2px(10), ZKDpUtil.dp2px(10))
            addSelectorFromDrawable(
                this,
                (if (i == 0) R.drawable.issue_icon_poto else (if (i == 1) R.drawable.issue_icon_emoji_check else if (i == 2) R.drawable.issue_icon_link else R.drawable.issue_icon_activity)),
                (if (i == 0) R.drawable.issue_icon_poto_check else (if (i == 1) R.drawable.issue_icon_emoji_check else if (i == 2) R.drawable.issue_icon_link_check else R.drawable.issue_icon_activity_check)),
                button
            )
            button.setId(if (i == 0) R.id.issue_select_img else (if (i == 1) R.id.issue_select_face else if (i == 2) R.id.issue_link else R.id.issue_activity))
            button.setOnClickListener(this)
            button.setSelected(true)
            binding?.issuebottom?.addView(button, layoutParams)
        }
    }

    /**
     * The adapter starts with no data. The activity is its item listener, so tapping a topic chip
     * removes it through onItemClick(adapter, view, position).
     */
    private fun initTopicViewStyle() {
        if (style == null || null == style?.issueTopicStyle) {
            topicAdapter = ZKTopicAdapter(
                R.layout.im_topic_item,
                null,
                ZKIssueTopicStyle()
            )
        } else {
            topicAdapter = ZKTopicAdapter(
                R.layout.im_topic_item,
                null,
                style!!.issueTopicStyle!!
            )
        }
        topicAdapter?.setOnItemListener(this)
    }

    /**
     * Builds the three-column image grid. The decoration only adds imageDividerWidth spacing and
     * draws nothing. The grid adapter reports adds, deletes and taps back to this activity.
     */
    private fun initPictureSelector() {
        //图片选择器
        binding?.potohRecyclerView?.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        val decoration =
            ItemDecoration(this, 0, imageDividerWidth, imageDividerWidth)
        decoration.setOnlySetItemOffsetsButNoDraw(true)
        binding?.potohRecyclerView?.addItemDecoration(decoration)
        //计算一张图片大小
        val screenWidth = ZKScreenUtils.getScreenWidth(this)
        val dp2px = ZKScreenUtils.dp2px(this, 34f)
        // 3是每行展示3个，3的个数和GridLayoutManager的列数对应, (screenWidth-dp2px)/3 就是item的宽度和高度
        val size = (screenWidth - dp2px) / 3
        mAdapter?.setImageSize(size)
        mAdapter = ZKGridImageAdapter(this, onAddPicClickListener, imageRound)
        mAdapter?.setSelectMax(maxSelectNum)
        mAdapter?.let {
            it.setOnItemDeleteListener(this)
            // Tapping an image opens the full-screen viewer at that position.
            it.setOnItemClickListener { v, position ->
                show(position)
            }
        }

        binding?.potohRecyclerView?.adapter = mAdapter
    }

    /**
     * 添加图片回调
     */
    private val onAddPicClickListener = ZKGridImageAdapter.onAddPicClickListener { selectPicture() }

    private var maxSelectNum = 9 // 图片最多张数

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Back opens the save-draft dialog when there is any text, a picked video or picked images,
     * and returns without finishing. With nothing entered the screen finishes at once. Keys other
     * than back go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding!!.editcontent.getText().length > 0) {
                closeDialog()
                return false
            } else if (!TextUtils.isEmpty(mVideoUrl)) {
                closeDialog()
                return false
            } else if (lists.size > 0) {
                closeDialog()
                return false
            }
            finish()
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /**
     * The title-bar back button only checks the text: media alone does not trigger the draft
     * dialog here, unlike onKeyDown.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.btn_back) {
            val editable = binding!!.editcontent.getText()
            if (editable.length > 0) {
                closeDialog()
            } else {
                finish()
            }
        } else if (v.getId() == R.id.issue_select_face) {
            //选择表情
            showEmojiLayout()
        } else if (v.getId() == R.id.issue_select_img) {
            // Before opening the picker, the emoji panel and topic bar are closed and the emoji
            // and topic button highlights cleared.
            Keyboard()
            hideEmojiLayout()
            ivEmoji?.isSelected = false
            ivTopic?.isSelected = false
            selectPicture()
            if (binding?.llTopic?.getVisibility() == View.VISIBLE) {
                binding?.llTopic?.setVisibility(View.GONE)
            }
        } else if (v.getId() == R.id.issue_link) {
            //跳转到链接选中界面
            val intent = Intent(this, ZKSelectLinkActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_SELECT_LINK)
        } else if (v.getId() == R.id.issue_activity) {
            // The chosen activity comes back through the EventSecletActivityBean subscription in
            // addObserve, not through an activity result.
            ARouter.getInstance().build("/topic/select_activity").navigation()
        } else if (v.getId() == R.id.img_del) {
            //删除视频
            mutual(MUTUAL_CODE_RECOVER)
            binding?.rlVideo?.setVisibility(View.GONE)
            lists.clear()
            list.clear()
            mVideoUrl = null
            val o = binding?.editcontent?.getText()
            if (TextUtils.isEmpty("" + o)) {
                mText_right?.setTextColor(Color.parseColor("#ABAFB3"))
                mText_right?.setBackgroundResource(R.drawable.issue_bt_bg)
            } else {
                binding?.potohRecyclerView?.setVisibility(View.VISIBLE)
                mText_right?.setTextColor(Color.parseColor("#ffffff"))
                mText_right?.setBackgroundResource(R.drawable.issue_bt_bg_inputs)
            }
        } else if (v.getId() == R.id.img) {
            //播放视频
            ZKIssueVideoPlayerActivity.start(this, mVideoUrl)
        } else if (v.getId() == R.id.text_right) {
            //发布
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ZKToastUtils.showShort(this, "请检查网络连接是否正常")
                return
            }
            val editable = binding?.editcontent?.getText()
            mContent = editable.toString().trim()

            // Text-only route, taken with no video and no media. An attached activity wins: link
            // fields go out empty. Otherwise an attached link is sent with an empty activity id.
            // Otherwise both beans are empty and their empty fields are passed through.
            if (TextUtils.isEmpty(mVideoUrl)) {
                if (list.isEmpty()) {
                    if (mContent!!.isNotEmpty()) {
                        if (mContent!!.trim().length < minTextLength) {
                            ZKToastUtils.showShort(this, "内容太少，至少" + minTextLength + "个字哦~")
                        } else {
                            mDialog?.show()
                            mText_right?.setEnabled(false)
                            if (!TextUtils.isEmpty(mActivityBean.id)) {
                                addMoments(
                                    lng, lat, mContent, "", "", "", mVideo_width, mVideo_height,
                                    mVideo_sec, topicId, mSelectCircleBean?.id, "", "", "", mActivityBean.id
                                )
                            } else if (!TextUtils.isEmpty(mLinkBean.title)) {
                                addMoments(
                                    lng, lat, mContent, "", "", "", mVideo_width, mVideo_height,
                                    mVideo_sec, topicId, mSelectCircleBean?.id, mLinkBean.url, mLinkBean.title,
                                    mLinkBean.img, ""
                                )
                            } else {
                                addMoments(
                                    lng, lat, mContent, "", "", "", mVideo_width, mVideo_height,
                                    mVideo_sec, topicId, mSelectCircleBean?.id, mLinkBean.url, mLinkBean.title,
                                    mLinkBean.img, mActivityBean.id
                                )
                            }
                        }
                    } else {
                        ZKToastUtils.showShort(this, "请添加发布内容!")
                    }
                    return;
                }
            }

            //发布视频
            if (!TextUtils.isEmpty(mVideoUrl) && mContent!!.trim().length >= minTextLength) {
                if (TextUtils.isEmpty(mThumbnailUrl)) {
                    ZKToastUtils.showShort(this, "视频封面处理中，请稍后再试")
                    return
                }
                mVideo_sec = mVideoTime.toInt()
                list.clear()
                val media = LocalMedia()
                media.setPath(mThumbnailUrl)
                val local = LocalMedia()
                local.setPath(mVideoUrl)
                list.add(media)
                list.add(local)
                val path = list[0]!!.path
                uploadFile(path!!)
                mDialog?.show()
            } else if (mContent!!.trim().length < minTextLength) {
                ZKToastUtils.showShort(this, "内容太少，至少" + minTextLength + "个字哦~")
            } else if (list.size > 0) {//发布图片
                if (list.isNotEmpty()) {
                    mText_right?.setEnabled(false)
                    val path = list[0]!!.path
                    upLoadImageFile(path!!, mQuality)
                }
            } else {
                ZKToastUtils.showShort(this, "请添加发布内容!")
            }
        } else if (v.getId() == R.id.towards) {
            //选择话题
            ARouter.getInstance().build("/topic/select_topic").navigation()
        } else if (v.getId() == R.id.layout_add_circle) {
            //添加小组
            ARouter.getInstance().build("/topic/select_circle").navigation()
        } else if (v.getId() == R.id.del_circle) {
            //删除小组
            binding?.layoutCircle?.setVisibility(View.GONE)
            binding?.layoutAddCircle?.setVisibility(View.VISIBLE)
            mSelectCircleBean = null
        } else if (v.getId() == R.id.rlsite) {
            //选择位置点击事件
            val intent1 = Intent(this, ZKSelectSiteActivity::class.java)
            startActivityForResult(intent1, REQUEST_CODE_SELECTSITE)
        } else if (v.getId() == R.id.del_site) {
            //删除位置
            binding?.rlsite?.setVisibility(View.VISIBLE)
            binding?.rlsiteName?.setVisibility(View.GONE)
            // Clearing the coordinates means a publish after this sends null lat and lng.
            lat = null
            lng = null
            siteAddress = null
        } else if (v.getId() == R.id.del_link) {
            //删除链接
            binding?.includeLink?.layoutLink?.setVisibility(View.GONE)
            // A fresh empty bean marks the link as gone, and mutual enables the media and activity
            // buttons again.
            mLinkBean = ZKLinkBean()
            mutual(MUTUAL_CODE_RECOVER)
        } else if (v.getId() == R.id.del_activity) {
            //删除活动
            binding?.includeActivity?.layoutActivity?.setVisibility(View.GONE)
            mActivityBean = ActivityBean()
            mutual(MUTUAL_CODE_RECOVER)
        } else if (v.getId() == R.id.link_title) {
            // Tapping the attached link title opens its URL in a browser the user picks.
            gotoWeb(mLinkBean.url)
        }
    }

    /**
     * Subscribes to the three picker results posted on LiveEventBus; each observer is tied to this
     * activity's lifecycle.
     */
    fun addObserve() {
        //选择圈子
        LiveEventBus
            .get(EventSecletCircleBean::class.java)
            .observe(this) {
                // Replaces any previous circle with a new SelectCircleBean copying id, name and
                // image URL, and shows the circle row with its round avatar.
                if (it != null) {
                    binding?.layoutAddCircle?.setVisibility(View.GONE)
                    binding?.layoutCircle?.setVisibility(View.VISIBLE)
                    mSelectCircleBean = SelectCircleBean()
                    binding?.circleName?.text = it.name
                    ZKImageLoaderUtil.getInstance().loadRound(it.imgUrl, this@ZKIssueActivity, binding?.head)
                    mSelectCircleBean?.id = it.id
                    mSelectCircleBean?.name = it.name
                    mSelectCircleBean?.imgUrl = it.imgUrl
                }
            }

        //选择话题
        LiveEventBus
            .get(EventSecletTopicBean::class.java)
            .observe(this) {
                topicId = ""
                // Events with an empty name are ignored. A topic whose id is already held is not
                // added again, but the list and the ids are refreshed either way.
                if (!TextUtils.isEmpty(it.name)) {
                    val selectTopicBean = SelectTopicBean()
                    selectTopicBean.name = it.name
                    selectTopicBean.id = it.id
                    var exists = false
                    for (item in topicBeans) {
                        if (it.id == item.id) {
                            exists = true
                            break
                        }
                    }
                    if (!exists) topicBeans.add(selectTopicBean)
                    setTopicId(topicBeans)
                    if (topicBeans.size >= 5) {
                        binding?.towards?.setVisibility(View.GONE)
                    } else {
                        binding?.towards?.setVisibility(View.VISIBLE)
                    }
                    binding?.relativelayout?.setBackgroundColor(Color.WHITE)
                    binding?.relativelayoutshow?.setVisibility(View.GONE)
                    topicAdapter?.setList(topicBeans)
                    binding?.topicRecyclerView?.adapter = topicAdapter
                    binding?.topicRecyclerView?.visibility = View.VISIBLE
                    binding?.relativelayoutshow?.setVisibility(View.GONE)
                }
            }

        //选择活动
        LiveEventBus
            .get(EventSecletActivityBean::class.java)
            .observe(this) {
                // Only events with an id attach an activity. mutual(MUTUAL_CODE_ACTIVITY) then
                // disables the image, link and activity buttons, so nothing else can be added
                // alongside it.
                if (!TextUtils.isEmpty(it.id)) {
                    mutual(MUTUAL_CODE_ACTIVITY)
                    binding?.includeActivity?.layoutActivity?.setVisibility(View.VISIBLE)
                    binding?.includeActivity?.activityTitle?.text = it.name
                    binding?.includeActivity?.activityTime?.text = "${it.startAt}  ${it.location}"
                    mActivityBean.name = it.name
                    mActivityBean.id = it.id
                    mActivityBean.image = it.image
                    mActivityBean.location = it.location
                    mActivityBean.startAt = it.startAt
                    ZKImageLoaderUtil.getInstance().loadCorners(it.image, this, binding?.includeActivity?.img, ZKImageCornerType.ALL, ZKDpUtil.dp2px(8))
                }
            }

    }

    /**
     * Joins the ids with commas and no trailing comma. Example: ids 3, 7, 9 give "3,7,9"; an empty
     * list gives "".
     */
    private fun setTopicId(list: MutableList<SelectTopicBean>) {
        topicId = ""
        for (i in 0..list.size - 1) {
            if (i != list.size - 1) topicId += list.get(i).id.toString() + "," else topicId += list.get(i).id.toString()
        }
    }

    /**
     * Each image is compressed at the given quality just before its upload. An empty result from
     * the compressor returns without uploading or showing the dialog.
     */
    private fun upLoadImageFile(filePath: String, quality: Int) {   //发布图片
        val newPath = ZKBitmapUtil.getInstance().compress(this, filePath, quality)
        if (TextUtils.isEmpty(newPath)) return;
        mDialog?.show()
        uploadFile(newPath!!)
    }

    /**
     * Only the text is changed before the view model call:
     * SensitiveWordsUtils.replaceSensitiveWords rewrites it. Every other argument passes through
     * unchanged, and empty strings stand for absent media, link or activity.
     */
    fun addMoments(
        lng: String?,
        lat: String?,
        txt: String?,
        picList: String?,
        video: String?,
        humbnailUrl: String?,
        videoWidth: Int,
        videoHeight: Int,
        videoSec: Int,
        topic: String?,
        circleId: String?,
        linkUrl: String?,
        linkTitle: String?,
        linkImg: String?,
        actId: String?
    ) {
        viewModel?.addMoments(
            lng,
            lat,
            SensitiveWordsUtils.replaceSensitiveWords(this, txt),
            picList,
            video,
            humbnailUrl,
            videoWidth,
            videoHeight,
            videoSec,
            topic,
            circleId,
            linkUrl,
            linkTitle,
            linkImg,
            actId
        )
    }

    /**
     * Both choices finish the activity. Saving writes the current draft; not saving removes any
     * stored draft, so the next visit starts empty.
     */
    private fun closeDialog() {
        //是否保存草稿
        ZKDialogUtils.twoBtnDialog(
            this,
            "是否保存草稿?",
            "",
            "不保存",
            "保存",
            ZKDialogUtils.GravityView.CENTER,
            object : ZKDialogUtils.SimpleCallback3 {
                override fun onConfirmClick(dialog: Dialog?, content: String?) {
                    saveDrafts()
                    dialog?.dismiss()
                    finish()
                }

                override fun onCancelClick(dialog: Dialog?) {
                    dialog?.dismiss()
                    ZKSpUtil.getInstance().removeValue(ZKConstant.Issue.SAVE_ISSUE_BEAN)
                    finish()
                }
            }
        )
    }

    //监听文字改变
    private fun textChanged() {
        // On touch the hide-panel task is posted after 200 ms. Returning false lets the EditText
        // still handle the touch and place the cursor.
        binding?.editcontent?.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
            if (event!!.getAction() == MotionEvent.ACTION_DOWN) {
                binding?.editcontent?.postDelayed(mHideEmotionPanelTask, 200)
            }
            false
        })
        binding?.editcontent?.addTextChangedListener(object : TextWatcher {

            private var start = 0
            private var count = 0

            // start and count record where the last edit inserted text, so afterTextChanged only
            // converts that range into emoji images.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
                // The counter shows the trimmed length in UTF-16 chars, while the limit below
                // counts code points. An emoji stored as a surrogate pair adds 2 here but only 1
                // toward maxTextLength.
                binding?.contentNum?.setText("" + s.trim().length)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                indexNum = editEnd
                oldTextString = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
                MoonUtil.replaceEmoticons(this@ZKIssueActivity, s, start, count)
                val editable = s.toString()
                if (editable.isNotEmpty()) {
                    mText_right?.setTextColor(Color.parseColor("#ffffff"))
                    mText_right?.setBackgroundResource(R.drawable.issue_bt_bg_inputs)
                } else {
                    mText_right?.setTextColor(Color.parseColor("#ABAFB3"))
                    mText_right?.setBackgroundResource(R.drawable.issue_bt_bg)
                }
                // When the limit is exceeded, the text captured in beforeTextChanged is put back
                // and the cursor moved to its end. That setText runs the watcher again, but the
                // restored text is within the limit, so it does not repeat.
                if (oldTextString != editable) {
                    if (editable.codePointCount(0, editable.length) > maxTextLength) {
                        val newTextStr = oldTextString
                        binding?.editcontent?.setText(newTextStr)
                        binding?.editcontent?.setSelection(newTextStr!!.length)
                        ZKToastUtils.showShort(this@ZKIssueActivity, "字数已达上限")
                    }
                }
            }
        })
    }

    /**
     * Whenever the keyboard appears, the emoji panel and topic bar are hidden and their button
     * highlights cleared so only one input surface is open. Nothing happens when it hides.
     */
    private fun Keyboard() {
        ZKKeyboardStateObserver
            .getKeyboardStateObserver(this)
            .setKeyboardVisibilityListener(object : ZKKeyboardStateObserver.OnKeyboardVisibilityListener {
                override fun onKeyboardShow() {
                    ivEmoji?.isSelected = false
                    ivTopic?.isSelected = false
                    binding?.emoticonPickerView?.setVisibility(View.GONE)
                    binding?.llTopic?.setVisibility(View.GONE)
                }

                override fun onKeyboardHide() {
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * requestFocus comes first because showSoftInput acts on the focused view.
     */
    private fun showInputMethod(editTextMessage: EditText?) {
        editTextMessage?.requestFocus()
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editTextMessage, 0)
    }

    private fun hideSoftKeyboard() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding?.editcontent?.getWindowToken(), 0)
        binding?.editcontent?.clearFocus()
    }

    /**
     * Posted 200 ms after initData: it switches the window to resize for the keyboard, then opens
     * the keyboard on the text field.
     */
    private val showTextRunnable = Runnable {
        updateSoftInputMethod(
            this@ZKIssueActivity,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        showInputMethod(binding?.editcontent)
    }

    // 点击输入框时收起表情面板和话题栏
    private val mHideEmotionPanelTask = Runnable {
        hideEmojiLayout()
        binding?.llTopic?.setVisibility(View.GONE)
        updateSoftInputMethod(
            this@ZKIssueActivity,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * The window is set to ADJUST_NOTHING before the keyboard is hidden, so the layout is not
     * resized while the keyboard goes away and the emoji panel takes its place.
     */
    private fun showEmojiLayout() {
        ivEmoji?.isSelected = true
        ivTopic?.isSelected = false
        binding?.llTopic?.setVisibility(View.GONE)
        updateSoftInputMethod(
            this@ZKIssueActivity,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        hideSoftKeyboard()
        binding?.emoticonPickerView?.setVisibility(View.VISIBLE)
        binding?.emoticonPickerView?.show(this@ZKIssueActivity)
    }

    private fun hideEmojiLayout() {
        binding?.emoticonPickerView?.setVisibility(View.GONE)
    }

    /**
     * The "/DEL" key sends a real delete key event, so the EditText's own backspace handling
     * removes the character or emoji span. Any other key replaces the selection, or inserts at the
     * cursor. A negative selection start, when there is no cursor, inserts at 0. The
     * afterTextChanged watcher then turns the inserted key into an emoji image.
     */
    override fun onEmojiSelected(key: String) {
        val editable = binding?.editcontent?.getText()
        if ("/DEL" == key) {
            binding?.editcontent?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            var start = binding!!.editcontent.getSelectionStart()
            val end = binding!!.editcontent.getSelectionEnd()
            if (start < 0) {
                start = 0
            }
            editable?.replace(start, maxOf(end, 0), key)
        }
    }

    override fun onStickerSelected(categoryName: String, stickerName: String) {
    }

    /**
     * 上传
     *
     * @param filePath
     */
    private fun uploadFile(filePath: String) {   //上传文件
        var filePath = filePath
        if (TextUtils.isEmpty(filePath)) return;
        if (filePath.contains("content:")) {
            try {
                filePath = ZKPathUtils.getPath(this, Uri.parse(filePath))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (mUploadStrategy == null) {
            mUploadStrategy = ZKFileUploadTxImpl(
                "2", this
            )
        }
        val fileBean = ZKFileUploadBean(File(filePath))
        // The second argument is true for the first file of the chain, the cover, so it goes
        // through the image path, and only the video, of any type, is sent as a video.
        mUploadStrategy?.upload(fileBean, mLoadNum == 0, object : ZKFileUploadCallback {
            override fun onSuccess(fileUploadBean: ZKFileUploadBean) {
                Log.v("上传", fileUploadBean.resultUrl)
                // A non-empty mVideoUrl selects video mode, where the first result is the cover
                // and the second the video. Publish only happens once both URLs are set, and it
                // sends no link or activity.
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    // Which URL a result fills is decided by upload order: the cover comes first.
                    if (mLoadNum == 0) {
                        mBackThumbnailUrl = ZKUrlUtils.getPathWithUrl(fileUploadBean.resultUrl)
                    } else {
                        mBackVideoUrl = ZKUrlUtils.getPathWithUrl(fileUploadBean.resultUrl)
                    }
                    mLoadNum++
                    COVER = false
                    if (mLoadNum < list.size) {
                        // The progress ring is cleared before the video upload starts, and COVER
                        // switches on progress reporting for it.
                        mSimpleRoundProgress?.setProgress(0)
                        COVER = true
                        val path = list[mLoadNum]!!.path
                        uploadFile(path!!)
                    } else if (!TextUtils.isEmpty(mVideoUrl) && !TextUtils.isEmpty(mBackThumbnailUrl) && !TextUtils.isEmpty(
                            mBackVideoUrl
                        )
                    ) {
                        addMoments(
                            lng,
                            lat,
                            mContent,
                            "",
                            mBackVideoUrl,
                            mBackThumbnailUrl,
                            mVideo_width,
                            mVideo_height,
                            mVideo_sec,
                            topicId,
                            mSelectCircleBean?.id,
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                } else {
                    // Image mode: example with two images A and B, mBackImgUrl becomes "A," then
                    // "A,B,", and the substring call sends "A,B".
                    mLoadNum++
                    mBackImgUrl = mBackImgUrl + ZKUrlUtils.getPathWithUrl(fileUploadBean.resultUrl) + ","
                    if (mLoadNum < list.size) {
                        val path = list[mLoadNum]!!.path
                        upLoadImageFile(path!!, mQuality)
                    } else if (!TextUtils.isEmpty(mBackImgUrl)) {
                        val substring = mBackImgUrl.substring(0, mBackImgUrl.length - 1)
                        addMoments(
                            lng,
                            lat,
                            mContent,
                            substring,
                            "",
                            "",
                            mVideo_width,
                            mVideo_height,
                            mVideo_sec,
                            topicId,
                            mSelectCircleBean?.id,
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                }
            }

            // In video mode progress is shown only while COVER is true, meaning the video upload.
            // In image mode every file reports, so the ring restarts for each image.
            override fun onUploadProgress(progress: Int) {
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    if (COVER) {
                        upDataProgress(progress, "发布中$progress%")
                    }
                } else {
                    upDataProgress(progress, "发布中$progress%")
                }
            }

            // onFailed resets the upload state, and the toast is posted through runOnUiThread.
            override fun onFailure() {
                //上传失败
                onFailed()
                runOnUiThread {
                    Toast.makeText(this@ZKIssueActivity, "上传失败,请检查网络", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Both updates are posted to their views so they run on the UI thread, whatever thread reports
     * progress. The text view is looked up in the dialog on every call.
     */
    private fun upDataProgress(progress: Int, str: String) {
        mSimpleRoundProgress?.post(Runnable {
            mSimpleRoundProgress?.setProgress(progress)
        })
        val tvProgressText = mDialog!!.findViewById<TextView>(R.id.text)
        tvProgressText.post(Runnable { mDialog!!.findViewById<TextView>(R.id.text).setText(str) })
    }

    /**
     * Resets the accumulated URLs and the index so the next publish starts again from the first
     * file, closes the dialog and enables the publish button.
     */
    internal fun onFailed() {
        mBackImgUrl = ""
        mLoadNum = 0
        mDialog?.dismiss()
        mText_right?.setEnabled(true)
    }

    val context: Context
        get() = this

    /**
     * 选择图片
     */
    private fun selectPicture() {
        if (!TextUtils.isEmpty(mVideoUrl)) {
            mAdapter?.getData()?.clear()
        }
        ZKPhotoUtils.selectPicture(
            this,
            maxSelectNum,
            2,
            true,
            PictureMimeType.ofAll(),
            true,
            mAdapter!!.getData(),
            MyResultCallback(mAdapter!!)
        )
    }

    private inner class MyResultCallback(adapter: ZKGridImageAdapter) : OnResultCallbackListener<LocalMedia?> {
        private val mAdapterWeakReference: WeakReference<ZKGridImageAdapter>

        init {// 弱引用持有适配器
            mAdapterWeakReference = WeakReference<ZKGridImageAdapter>(adapter)
        }

        /**
         * An empty result changes nothing. Any non-empty result, images or video, calls
         * mutual(MUTUAL_CODE_VIDEO), which disables the link and activity buttons. The first
         * item's original flag sets the compression quality for all images.
         */
        override fun onResult(result: MutableList<LocalMedia?>) {
            if (!result.isEmpty()) {
                mutual(MUTUAL_CODE_VIDEO)
                mIsOriginal = result[0]!!.isOriginal
                mQuality = if (mIsOriginal) QUALITY_100 else QUALITY_70
                mShowList = result
                val editable = binding?.editcontent?.getText()
                if (!TextUtils.isEmpty("" + editable) && result.isNotEmpty()) {
                    mText_right?.setTextColor(Color.parseColor("#ffffff"))
                    mText_right?.setBackgroundResource(R.drawable.issue_bt_bg_inputs)
                } else {
                    mText_right?.setTextColor(Color.parseColor("#ABAFB3"))
                    mText_right?.setBackgroundResource(R.drawable.issue_bt_bg)
                }
                val mimeType = result[0]?.mimeType
                // Only the first item's MIME type decides the mode. A video first item, of any
                // video type, switches the screen to a single-video preview.
                if (PictureMimeType.isHasVideo(mimeType)) {
                    binding?.rlVideo?.setVisibility(View.VISIBLE)
                    binding?.potohRecyclerView?.setVisibility(View.GONE)
                    // Duration is converted from milliseconds to seconds; for example 15500 ms
                    // gives 15. The cover and the video size are then extracted on a separate
                    // thread.
                    mVideoUrl = result[0]?.path
                    mVideoTime = result[0]?.duration!! / 1000
                    Thread(Runnable { onResultThumbnail() }).start()
                    // Shows the frame at 1,000,000 µs, that is 1 second. The transformation
                    // returns the bitmap unchanged and only adds the package name to Glide's disk
                    // cache key.
                    val options = RequestOptions.frameOf(1000000)
                    options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
                    options.transform(object : BitmapTransformation() {
                        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
                            return toTransform
                        }

                        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                            messageDigest.update(packageName.toByteArray())
                        }
                    })
                    Glide.with(this@ZKIssueActivity)
                        .load(mVideoUrl)
                        .apply(options)
                        .into(binding!!.img)
                } else {
                    // Image mode: mVideoUrl is cleared so publish takes the image route, and list
                    // is replaced with the new selection. lists is only appended to.
                    binding?.potohRecyclerView?.setVisibility(View.VISIBLE)
                    binding?.rlVideo?.setVisibility(View.GONE)
                    mVideoUrl = ""
                    mAdapter?.setList(result)
                    mAdapter?.notifyDataSetChanged()
                    binding?.potohRecyclerView?.setVisibility(View.VISIBLE)
                    for (media in result) {
                        lists.add(media?.path!!)
                    }
                    list.clear()
                    list.addAll(result)
                }
            }
        }

        override fun onCancel() {
        }

        /**
         * Runs off the main thread. It saves a frame at 1 µs as the cover file and reads width,
         * height and rotation. For rotation 90 or 270 the width and height are swapped: a
         * 1920x1080 clip recorded at 90 becomes 1080x1920 and gets mOri 90. If the retriever is
         * null nothing is set, so publish keeps reporting that the cover is still processing.
         */
        private fun onResultThumbnail() {
            mMedia = ZKBitmapUtil.getVideoThumbnail(this@ZKIssueActivity, mVideoUrl)
            val message = Message()
            message.what = 1
            if (mMedia != null) {
                try {
                    mThumbnailUrl =
                        ZKBitmapUtil.saveBitmap(mMedia?.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC))
                    mRotation = mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    mWdith = mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    mHigth = mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    if (mRotation == "90" || mRotation == "270") {
                        mWdith = mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        mHigth = mMedia?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    }
                    mOri = if (mWdith!!.toInt() < mHigth!!.toInt()) 90 else 0
                    mVideo_width = mWdith!!.toInt()
                    mVideo_height = mHigth!!.toInt()
                    mVideo_sec = mVideoTime.toInt()
                    // The preview is resized through a message because layout changes must run on
                    // the main thread. If a parse above throws, the cover stays saved but no
                    // message is sent and the preview keeps its size.
                    handler.sendMessage(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Resizes the video preview once the size is known: 174x233 dp for a tall clip, full width by
     * 193 dp for a wide one. It changes the shared params taken in initData.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                if (mOri == 90) {
                    params?.width = ZKDpUtil.dp2px(174)
                    params?.height = ZKDpUtil.dp2px(233)
                    binding?.img?.setLayoutParams(params)
                } else if (mOri == 0) {
                    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params?.height = ZKDpUtil.dp2px(193)
                    binding?.img?.setLayoutParams(params)
                }
            }
        }
    }

    /**
     * Called by the grid adapter, registered as its delete listener, with the items left after a
     * deletion. list is replaced by them. When none remain, the grid is hidden and every
     * attachment button enabled again.
     */
    override fun onItemClick(mylist: List<LocalMedia?>, position: Int) {
        list.clear()
        list.addAll(mylist)
        if (mylist.size == 0) {
            mutual(MUTUAL_CODE_RECOVER)
            binding?.potohRecyclerView?.setVisibility(View.GONE)
            lists.clear()
            mVideoUrl = ""
            val o = binding?.editcontent?.getText()
            if (TextUtils.isEmpty("" + o)) {
                mText_right?.setTextColor(Color.parseColor("#ABAFB3"))
                mText_right?.setBackgroundResource(R.drawable.issue_bt_bg)
            }
        } else {
            binding?.potohRecyclerView?.setVisibility(View.VISIBLE)
            mText_right?.setTextColor(Color.parseColor("#ffffff"))
            mText_right?.setBackgroundResource(R.drawable.issue_bt_bg_inputs)
        }
    }

    /**
     * Opens the full-screen viewer over the paths in list, starting at the tapped position. It is
     * bound to the grid's item image view R.id.fiv for the opening animation, and it relies on the
     * Transferee instance created in initData.
     */
    fun show(position: Int) {
        val uiList: MutableList<String?> = ArrayList()
        for (media in list) {
            uiList.add(media?.path)
        }
        val config = ZKPhotoTransfereeUtils.bindRecyclerView(
            applicationContext,
            uiList,
            binding?.potohRecyclerView,
            R.id.fiv
        )
        config.setNowThumbnailIndex(position)
        transferee?.apply(config)?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        transferee?.destroy()
    }

    /**
     * Tapping a topic chip removes it. While any topics remain, the ids and the chip list are
     * rebuilt. When none remain, the placeholder comes back and topicId is cleared. The add-topic
     * button is shown again after any removal.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        topicBeans.removeAt(position)
        if (topicBeans.size > 0) {
            binding?.relativelayout?.setBackgroundColor(Color.WHITE)
            binding?.relativelayoutshow?.setVisibility(View.GONE)
            topicAdapter?.setList(topicBeans)
            binding?.topicRecyclerView?.adapter = topicAdapter
            binding?.topicRecyclerView?.visibility = View.VISIBLE
            binding?.relativelayoutshow?.setVisibility(View.GONE)
            topicAdapter!!.notifyDataSetChanged()
            setTopicId(topicBeans)
        } else {
            binding?.relativelayout?.setBackgroundResource(R.drawable.issue_bg_topic_20)
            binding?.relativelayoutshow?.setVisibility(View.VISIBLE)
            binding?.topicRecyclerView?.visibility = View.GONE
            topicId = ""
        }
        binding?.towards?.setVisibility(View.VISIBLE)
    }

    /**
     * The location is only taken on RESULT_OK. The link result is handled for any result code:
     * with no data every extra is null and nothing changes. Each link field is only overwritten
     * when non-empty, so older values can remain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECTSITE && resultCode == RESULT_OK) {
            val siteBean = data?.getSerializableExtra("siteBean") as ZKSiteBean?
            binding?.rlsite?.setVisibility(View.GONE)
            binding?.rlsiteName?.setVisibility(View.VISIBLE)
            binding?.loactionName?.setText(siteBean?.name)
            siteAddress = siteBean?.name
            lng = siteBean?.lng
            lat = siteBean?.lat
        } else if (requestCode == REQUEST_CODE_SELECT_LINK) {
            val title = data?.getStringExtra("title")
            val img = data?.getStringExtra("image")
            val url = data?.getStringExtra("url")
            if (!TextUtils.isEmpty(img)) mLinkBean.img = img
            if (!TextUtils.isEmpty(title)) mLinkBean.title = title
            if (!TextUtils.isEmpty(url)) mLinkBean.url = url
            // The link card appears when a title or an image came back, and
            // mutual(MUTUAL_CODE_LINK) then disables the image, link and activity buttons.
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(img)) {
                binding?.includeLink?.layoutLink?.setVisibility(View.VISIBLE)
                binding?.includeLink?.linkTitle?.setText(title)
                val builder = ZKImageLoadBuilder()
                builder.load(img)
                    .with(this)
                    .imgView(binding?.includeLink?.img)
                    .cornerType(ZKImageCornerType.ALL)
                    .radius(ZKDpUtil.dp2px(8))
                    .error(R.drawable.icon_link_err)
                ZKImageLoaderUtil
                    .getInstance()
                    .loadCorners(builder)
                mutual(MUTUAL_CODE_LINK)
            }
        }
    }

    /**
     * Looks up the three buttons by id on each call. VIDEO keeps only the image button enabled and
     * highlighted. ACTIVITY and LINK disable and unhighlight all three. RECOVER enables and
     * highlights all three. Any other value changes nothing.
     */
    private fun mutual(type: Int) {
        val selectImg = findViewById<ImageView>(R.id.issue_select_img)
        val link = findViewById<ImageView>(R.id.issue_link)
        val activity = findViewById<ImageView>(R.id.issue_activity)
        if (type == MUTUAL_CODE_VIDEO) {
            selectImg.isEnabled = true
            link.isEnabled = false
            activity.isEnabled = false
            selectImg.setSelected(true)
            link.setSelected(false)
            activity.setSelected(false)
        } else if (type == MUTUAL_CODE_ACTIVITY) {
            selectImg.isEnabled = false
            link.isEnabled = false
            activity.isEnabled = false
            selectImg.setSelected(false)
            link.setSelected(false)
            activity.setSelected(false)
        } else if (type == MUTUAL_CODE_LINK) {
            selectImg.isEnabled = false
            activity.isEnabled = false
            link.isEnabled = false
            selectImg.setSelected(false)
            link.setSelected(false)
            activity.setSelected(false)
        } else if (type == MUTUAL_CODE_RECOVER) {
            selectImg.isEnabled = true
            activity.isEnabled = true
            link.isEnabled = true
            selectImg.setSelected(true)
            link.setSelected(true)
            activity.setSelected(true)
        }
    }

    /**
     * Saves text, location, topics, circle, link and activity under
     * ZKConstant.Issue.SAVE_ISSUE_BEAN, replacing any earlier draft. Picked images and video are
     * not saved.
     */
    private fun saveDrafts() {
        val saveBean = ZKSaveIssueBean()
        saveBean.lat = lat
        saveBean.lng = lng
        val editable: Editable? = binding?.editcontent?.getText()
        saveBean.txt = "" + editable
        saveBean.locationName = siteAddress
        if (topicBeans.size > 0) saveBean.listTopic.addAll(topicBeans)
        saveBean.linkBean = mLinkBean
        saveBean.circleBean = mSelectCircleBean
        saveBean.activityBean = mActivityBean
        ZKSpUtil.getInstance().setBean(ZKConstant.Issue.SAVE_ISSUE_BEAN, saveBean)
    }

    /**
     * Copies the given topics into topicBeans and shows them as chips; isShowDelete controls
     * whether the chips offer deletion. The add-topic button hides at five or more.
     */
    private fun setTopicRecy(list: MutableList<SelectTopicBean>, isShowDelete: Boolean) {
        if (list.size >= 5) {
            binding?.towards?.setVisibility(View.GONE)
        } else {
            binding?.towards?.setVisibility(View.VISIBLE)
        }
        binding?.relativelayout?.setBackgroundColor(Color.WHITE)
        binding?.relativelayoutshow?.setVisibility(View.GONE)
        topicBeans.clear()
        topicBeans.addAll(list)
        topicAdapter?.setList(list)
        topicAdapter?.setItemDelEnabled(isShowDelete)
        binding?.topicRecyclerView?.adapter = topicAdapter
        binding?.topicRecyclerView?.visibility = View.VISIBLE
        binding?.relativelayoutshow?.setVisibility(View.GONE)
    }

    /**
     * Used for a circle passed in by the intent. The delete button is hidden, so the user cannot
     * remove that circle. The avatar is loaded separately by loadCircleHead.
     */
    private fun setCircleData(id: String?, name: String?) {
        if (mSelectCircleBean == null) {
            mSelectCircleBean = SelectCircleBean()
        }
        binding?.layoutAddCircle?.setVisibility(View.GONE)
        binding?.layoutCircle?.setVisibility(View.VISIBLE)
        binding?.delCircle?.setVisibility(View.GONE)
        binding?.circleName?.text = name
        mSelectCircleBean?.name = name
        mSelectCircleBean?.id = id
    }

    private fun loadCircleHead(url: String?) {
        ZKImageLoaderUtil.getInstance().loadRound(url, this, binding?.head)
    }

    /**
     * A topic passed in by the intent replaces all draft topics and becomes the only topic, and
     * every caller shown passes false so its chip cannot be deleted.
     */
    private fun changeSaveTopicBean(
        saveBean: ZKSaveIssueBean?,
        bean: ZKTopicDetailBean,
        isShowDelete: Boolean
    ) {
        val topicBean = SelectTopicBean()
        topicBean.id = bean.id
        topicBean.name = bean.name
        if (saveBean != null) {
            saveBean.listTopic.clear()
            saveBean.listTopic.add(topicBean)
            val list = mutableListOf<SelectTopicBean>()
            list.add(topicBean)
            setTopicId(list)
            setTopicRecy(saveBean.listTopic, isShowDelete)
        } else {
            val list = mutableListOf<SelectTopicBean>()
            list.add(topicBean)
            setTopicId(list)
            setTopicRecy(list, isShowDelete)
        }
    }

    /**
     * Reads the stored draft as JSON; when nothing is stored, Gson yields null and only the intent
     * extras apply. Intent values win over the draft: an intent topic replaces draft topics, and
     * an intent circle is applied after the draft circle. Draft coordinates overwrite those from
     * initParam.
     */
    private fun recoverDrafts() {
        val saveBean: ZKSaveIssueBean? = Gson().fromJson(
            ZKSpUtil.getInstance().getBean(ZKConstant.Issue.SAVE_ISSUE_BEAN),
            ZKSaveIssueBean::class.java
        )

        val bean = intent.getParcelableExtra<ZKTopicDetailBean?>("topicBean")
        circleId = intent.getStringExtra("circleId")

        formType = intent.getIntExtra("fromType", 0)
        val circleName = intent.getStringExtra("circleName")
        val circleHeadUrl = intent.getStringExtra("circleHeadUrl")
        if (saveBean != null) {
            lat = saveBean.lat
            lng = saveBean.lng
            if (saveBean.txt != null) binding?.editcontent?.setText(saveBean.txt)
            if (saveBean.locationName != null) {
                binding?.rlsite?.setVisibility(View.GONE)
                binding?.rlsiteName?.setVisibility(View.VISIBLE)
                binding?.loactionName?.setText(saveBean.locationName)
            }
            if (saveBean.listTopic != null && saveBean.listTopic.size > 0) {
                if (bean != null) {
                    changeSaveTopicBean(saveBean, bean, false)
                } else {
                    setTopicId(saveBean.listTopic)
                    setTopicRecy(saveBean.listTopic, true)
                }
            } else if (bean != null) {
                changeSaveTopicBean(saveBean, bean, false)
            }
            //草稿链接
            val linkBean = saveBean.linkBean
            if (linkBean != null && !TextUtils.isEmpty(linkBean.title)) {
                binding?.includeLink?.layoutLink?.setVisibility(View.VISIBLE)
                binding?.includeLink?.linkTitle?.setText(linkBean.title)
                mLinkBean = linkBean
                // The stored image value is prefixed with ZKConstant.ZKHost.PIC_HOST before
                // loading.
                val h5_img = ZKConstant.ZKHost.PIC_HOST + linkBean.img
                ZKImageLoaderUtil
                    .getInstance()
                    .loadCorners(h5_img, this@ZKIssueActivity, binding?.includeLink?.img, ZKImageCornerType.ALL, 8)
                mutual(MUTUAL_CODE_LINK)
            }
            //草稿中圈子
            val circleBean = saveBean.circleBean
            if (circleBean != null) {
                if (!TextUtils.isEmpty(circleBean.name) || !TextUtils.isEmpty(circleBean.imgUrl)) {
                    binding?.layoutAddCircle?.setVisibility(View.GONE)
                    binding?.layoutCircle?.setVisibility(View.VISIBLE)
                    binding?.circleName?.text = circleBean.name
                    mSelectCircleBean = circleBean
                }
                // Even when the draft has a circle, a circle id and name from the intent replace
                // it and lock it with no delete button.
                if (!TextUtils.isEmpty(circleId) && !TextUtils.isEmpty(circleName)) {
                    setCircleData(circleId, circleName)
                    loadCircleHead(circleHeadUrl)
                }
            } else {
                if (!TextUtils.isEmpty(circleId) && !TextUtils.isEmpty(circleName)) {
                    setCircleData(circleId, circleName)
                    loadCircleHead(circleHeadUrl)
                }
            }

            //草稿活动
            val activityBean = saveBean.activityBean
            // An activity is only restored when it has a name. mutual(MUTUAL_CODE_ACTIVITY) then
            // disables the other attachments, as the live event handler does.
            if (activityBean != null) {
                if (!TextUtils.isEmpty(activityBean.name)) {
                    binding?.includeActivity?.layoutActivity?.visibility = View.VISIBLE
                    binding?.includeActivity?.activityTitle?.text = activityBean.name
                    binding?.includeActivity?.activityTime?.text = "${activityBean.startAt}  ${activityBean.location}"
                    mActivityBean.name = activityBean.name
                    mActivityBean.id = activityBean.id
                    mActivityBean.image = activityBean.image
                    mActivityBean.location = activityBean.location
                    mActivityBean.startAt = activityBean.startAt
                    val builder = ZKImageLoadBuilder()
                    builder.load(activityBean.image)
                        .with(this)
                        .imgView(binding?.includeActivity?.img)
                        .cornerType(ZKImageCornerType.ALL)
                        .radius(ZKDpUtil.dp2px(8))
                        .error(R.drawable.icon_link_err)

                    ZKImageLoaderUtil
                        .getInstance()
                        .loadCorners(builder)
                    mutual(MUTUAL_CODE_ACTIVITY)
                }
            }

        } else {
            // With no draft, only the intent's topic and circle are applied.
            if (bean != null) {
                changeSaveTopicBean(null, bean, false)
            }

            if (!TextUtils.isEmpty(circleId) && !TextUtils.isEmpty(circleName)) {
                setCircleData(circleId, circleName)
                loadCircleHead(circleHeadUrl)
            }
        }
    }

    /**
     * Runs the default back handling first, then opens the draft dialog when there is text.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val editable = binding!!.editcontent.getText()
        if (editable.length > 0) {
            closeDialog()
        }
    }

    /**
     * Wraps an ACTION_VIEW intent for the URL in a chooser, so the user picks which app opens it.
     */
    private fun gotoWeb(url: String?) {
        val intent = Intent()
        intent.setAction("android.intent.action.VIEW")
        val content_url = Uri.parse(url)
        intent.setData(content_url)
        startActivity(Intent.createChooser(intent, "请选择浏览器"))
    }

    companion object {
        const val INTENT_PARAMETER_STYLE: String = "intentParameterStyle"
        const val INTENT_PARAMETER_DATA: String = "intentParameterData"
        private val TAG: String = ZKIssueActivity::class.java.getSimpleName()

        /**
         * Does nothing once the activity is finishing, and only writes the window attributes when
         * the mode actually changes, so repeated calls do not update the window again.
         */
        fun updateSoftInputMethod(activity: Activity, softInputMode: Int) {
            if (!activity.isFinishing) {
                val attrs = activity.window.attributes
                if (attrs.softInputMode != softInputMode) {
                    attrs.softInputMode = softInputMode
                    activity.window.attributes = attrs
                }
            }
        }
    }

    /**
     * Returns false to the base activity's swipe-back check.
     */
    override fun isSupportSwipeBack(): Boolean {
        return false
    }
}
