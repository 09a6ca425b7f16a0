/*
 * Runs the screen that creates a new company profile or, when the intent extra companytype is "1",
 * edits the user's existing firm. A company draft read through ZKCommInfoUtil.getCompanyDraft is
 * the state shared with the sub-screens: each edit here, whether from a picker, an activity result
 * or an upload, is written into companyInfoBean and saved back as the draft. Sub-screens report
 * back through activity results or the "selectPotoh" LiveEventBus channel. After each change
 * checkBaseInfoIsInput counts six base fields and shows the save button once all six are set.
 * Saving reloads the draft and passes it to the view model's create or edit call.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.activity.ZKTextSubActivity
import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.event.ZKVerifyFinishEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.fileupload.ZKFileUploadCallback
import com.dranerio.common.fileupload.ZKFileUploadTxImpl
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKGsonUtils
import com.dranerio.common.utils.ZKPathUtils
import com.dranerio.common.utils.ZKPhotoUtils
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.filter.bean.SelectCityAreaBean
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityCreateCompanyBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKCreateCompanyViewModel
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @description 创建企业信息
 */
@Route(path = "/Recruitment/createCompany")
class ZKCreateCompanyActivity : ZKBaseActivity<ActivityCreateCompanyBinding, ZKCreateCompanyViewModel>(), OnResultCallbackListener<LocalMedia> {


    /**
     * Request codes and the intent key that this screen and its callers share.
     */
    companion object {
        /**
         * companyName 公司名称
         */
        const val INTENT_COMPANY_NAME: String = "companyName"

        /**
         * 公司相册跳转请求码
         */
        const val CODE_COMPANY_PHOTO = 100

        /**
         * 公司视频跳转请求码
         */
        const val CODE_COMPANY_VIDEO = 101

        /**
         * 地址信息
         */
        const val CODE_ADDRESS = 102


        /**
         * Puts only the company name in the intent, so a screen opened this way has no companytype
         * extra and runs in create mode.
         */
        fun start(context: Context, companyName: String) {
            val intent = Intent(context, ZKCreateCompanyActivity::class.java)
            intent.putExtra(INTENT_COMPANY_NAME, companyName)
            context.startActivity(intent)

        }
    }


    /**
     * Loading dialog shown while the view model saves; it is built in initData, so it is null
     * before initData runs.
     */
    internal var saveDialogs: Dialog? = null

    // 行业
    private var industryId: String? = null
    private var industryName: String? = null
    /**
     * Loading dialog shown during a logo upload and dismissed when the upload fails.
     */
    internal var upLogoDialogs: Dialog? = null

    /**
     * 是否是管理员
     */
    private var isFirmAdmin: String? = ""

    /**
     * Last comma-joined image string returned by the photo result; it is also copied into
     * companyInfoBean.imgList.
     */
    private var mBackImgUrl: String? = null
    private var mVideoUrl: String? = null
    /**
     * Media lists handed to and returned from the photo and video screens; locationListPhoto is
     * rebuilt whenever the photo count changes.
     */
    private var locationListVideo: MutableList<LocalMedia>? = mutableListOf()
    private var locationListPhoto: MutableList<LocalMedia>? = mutableListOf()
    private var mOri: Int = 90

    /**
     * Firm data loaded only in edit mode; areaBean holds the chosen city and province and is
     * passed to the address editor.
     */
    private var firmInfo: FirmInfoBean? = null
    private var areaBean: SelectCityAreaBean? = null

    /**
     * Working copy of the draft. Several paths replace it with a fresh read of the saved draft
     * before changing it, so values that other screens saved are not lost.
     */
    internal var companyInfoBean: ZKCompanyInfoBean? = null

    /**
     * 企业视图
     */
    private var companytype: String? = "0"


    /**
     * The list order matters: a picked index i is stored as the type code i + 1, and initView maps
     * a code c back to entry c - 1.
     */
    private var pickerFinancing: MutableList<String> = mutableListOf(
            "未融资", "天使轮", "A轮", "B轮", "C轮", "D轮", "D轮及以上", "已上市", "无需融资"
    )
    private var pickerPerson: MutableList<String> = mutableListOf(
            "0-20人", "20-99人", "100-499人", "500-999人", "1000-9999人", "10000人以上"
    )

    /**
     * Upload helper, created the first time a logo is uploaded and reused after that.
     */
    private var mUploadStrategy: ZKFileUploadTxImpl? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_company
    }

    override fun initVariableId(): Int {

        return BR.viewModel
    }


    /**
     * The order of steps matters here: the dialogs and the draft are loaded before
     * setEditCompanyData fills the draft from firm data, and initView runs after it.
     */
    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.tvCompanyName).text = intent.getStringExtra(INTENT_COMPANY_NAME)
        // A missing extra gives null, which is never "1", so the screen then stays in create mode.
        companytype = intent.getStringExtra("companytype")
        industryName = ZKSpUtil.getInstance().getStringValue("industryName")
        upLogoDialogs = ZKDialogUtils.loadingDialogs(this, "图片上传中")
        saveDialogs = ZKDialogUtils.loadingDialogs(this, "正在保存")
        isFirmAdmin = ZKCommInfoUtil.getUserInfo()?.isFirmAdmin
        // Starts from an empty bean when no draft has been saved, so later null-safe writes always
        // have a target.
        companyInfoBean = ZKCommInfoUtil.getCompanyDraft() ?: ZKCompanyInfoBean()
        if (companytype == "1") {
            findViewById<TextView>(R.id.tvCreate).text = "我的企业主页"
            findViewById<TextView>(R.id.tvHint).text = "企业主页完成度越高，求职者查看与沟通的概率越大哦~"

            findViewById<LinearLayout>(R.id.llBusinessInfo).visibility = View.VISIBLE

            // Edit mode takes its values from the stored firm info instead of the draft, then
            // shows the business-info section.
            firmInfo = ZKCommInfoUtil.getFirmInfo()
            Log.i("firmInfo", Gson().toJson(firmInfo))
            setEditCompanyData()
        }
        // In edit mode, unless the user's isFirmAdmin is "1", the logo, industry, financing, scale
        // and abbreviation rows are disabled so they ignore taps.
        if (isFirmAdmin != "1" && companytype =="1"){

            findViewById<RelativeLayout>(R.id.rlCompanyLogo).let {
                it.isFocusable = false
                it.isEnabled = false
            }
            findViewById<RelativeLayout>(R.id.rlIndustry).let {
                it.isFocusable = false
                it.isEnabled = false
            }
            findViewById<RelativeLayout>(R.id.rlFinancing).let {
                it.isFocusable = false
                it.isEnabled = false
            }
            findViewById<RelativeLayout>(R.id.rlScale).let {
                it.isFocusable = false
                it.isEnabled = false
            }
            findViewById<RelativeLayout>(R.id.rlAbbreviation).isEnabled = false
        }


        // The listeners are set up only after the views have been filled, and the event observer
        // is registered last.
        initView()

        initListener()

        observeEvent()
    }

    /**
     * 编辑公司初始化
     */
    private fun setEditCompanyData() {

        // The method does nothing without firm info. A firm without imgList has no album photos.
        val bean: FirmInfoBean? = firmInfo ?: return
        // The address fields are passed in city-then-province order.
        areaBean = SelectCityAreaBean(firmInfo?.address?.cityId, firmInfo?.address?.city, firmInfo?.address?.provinceId, firmInfo?.address?.province)

        // The logo and video first take the plain URL fields; both are overwritten further down by
        // the Path variants of the firm info.
        companyInfoBean?.logoUrl = firmInfo?.info?.logoUrl
        companyInfoBean?.name = firmInfo?.info?.name
        companyInfoBean?.shortName = firmInfo?.info?.shortName
        companyInfoBean?.infoIndustryId = firmInfo?.info?.industryId
        companyInfoBean?.financingType = firmInfo?.info?.financingType
        companyInfoBean?.personnelType = firmInfo?.info?.personnelType
        companyInfoBean?.provinceId = firmInfo?.address?.provinceId    // province id
        companyInfoBean?.cityId = firmInfo?.address?.cityId
        companyInfoBean?.detail = firmInfo?.address?.detail
        companyInfoBean?.introduce = firmInfo?.introduce
        companyInfoBean?.videoUrl = firmInfo?.videoUrl
        // Development is stored as a JSON string of the firm's list. imgList takes the toString of
        // imgListPath, which may be a list's text form rather than a comma-joined string; without
        // imgListPath it stays null.
        companyInfoBean?.development = Gson().toJson(firmInfo?.development)
        companyInfoBean?.webUrl = firmInfo?.webUrl
        companyInfoBean?.imgList = firmInfo?.imgListPath?.toString()

        // The video screen receives the firm's plain videoUrl, even though the draft ends up
        // holding videoUrlPath.
        mVideoUrl = bean?.videoUrl


        ZKImageLoaderUtil.getInstance().loadCorners(firmInfo?.info?.logoUrl, mActivity, findViewById(R.id.ivCompanyLogo), 5)
        binding?.tvCompanyName?.text = firmInfo?.info?.name    // 公司名
        binding?.tvAbbreviation?.text = firmInfo?.info?.shortName   // 简名
        binding?.tvFinancing?.text = firmInfo?.info?.financing  //  融资阶段
        binding?.tvIndustry?.text = firmInfo?.info?.industry    // 行业
        binding?.tvScale?.text = firmInfo?.info?.personnel    // 人员规模
        // Shows the album count out of 20, with 0 when imgList is null; for example, 3 images show
        // "3/20".
        findViewById<TextView>(R.id.tvPicturesNum).text = String.format("%s/20", firmInfo?.imgList?.size ?: 0)
        companyInfoBean?.videoUrl = firmInfo?.videoUrlPath

        companyInfoBean?.logoUrl = firmInfo?.info?.logoUrlPath
        //  公司相册
        for (index in 0 until (firmInfo?.imgList?.size ?: 0)) {
            // Each album URL is wrapped in a LocalMedia so the photo screen gets the same list
            // type that a picker would give it.
            val localMedia = LocalMedia()
            localMedia.path = firmInfo?.imgList?.get(index)
            locationListPhoto?.add(localMedia)
        }
        // Saves the firm values as the draft so that later reloads of the draft in this screen
        // keep them.
        companyInfoBean?.let {
            ZKCommInfoUtil.saveCompanyDraft(it)
        }

    }

    /**
     * 监听创建公司
     */
    private fun observeEvent() {
        // Any ZKVerifyFinishEvent on the bus closes this screen while it is alive.
        LiveEventBus.get(ZKVerifyFinishEvent::class.java).observe(this) {
            //  认证完成 关闭此界面
            finish()
        }
    }

    private fun initListener() {

        binding?.titleBar?.btnBack?.setOnClickListener {
            finish()
        }
        //选择公司相册
        findViewById<RelativeLayout>(R.id.company_photo).setOnClickListener {
            // The photo screen gets the current album as a Serializable list, plus type "1" in
            // edit mode only.
            val companyPhotoFragmentBundle = Bundle()
            if (companytype == "1") {
                companyPhotoFragmentBundle.putString("type", "1")
            }
            // The cast needs a list implementation that is also Serializable.
            companyPhotoFragmentBundle.putSerializable("photo", locationListPhoto as Serializable)
            HomeSecondActivity.build().setFragment("com.dranerio.inisland.mine.ui.fragment.ZKCompanyPhotoFragment")
                    .setWhiteBar(false, true)
                    .setWhiteBackground(true)
                    .setTitle("公司相册")
                    .setRightText("保存")
                    .setBundle(companyPhotoFragmentBundle)
                    .startActivity(mActivity)

        }
        // The video screen gets the current video URL, plus type "1" in edit mode only.
        findViewById<TextView>(R.id.tvVideo).setOnClickListener {
            val bundle = Bundle()
            if (companytype == "1") {
                bundle.putString("type", "1")
            }
            bundle.putString("videoUrl", mVideoUrl)
            HomeSecondActivity.build().setFragment("com.dranerio.inisland.mine.ui.fragment.ZKCompanyVideoFragment")
                    .setWhiteBar(false, true)
                    .setWhiteBackground(true)
                    .setTitle("公司视频")
                    .setRightText("保存")
                    .setBundle(bundle)
                    .startActivity(mActivity)

        }

        // The address editor gets the saved detail address and, if one has been chosen, the city
        // area; its result comes back under CODE_ADDRESS.
        findViewById<TextView>(R.id.tvAddress).setOnClickListener {
            val intent = Intent(mActivity, ZKEditCompanyAddressActivity::class.java)
            intent.putExtra("detailAddress", companyInfoBean?.detail)
            if (companytype == "1") {
                intent.putExtra("type", "1")
            }
            areaBean?.let {
                intent.putExtra("cityArea", it)
            }
            startActivityForResult(intent, CODE_ADDRESS)
        }

        // Opens the industry picker with the current industryId; its result is handled in
        // onActivityResult under CREATE_COMPANY_SELECT_INDUSTRY.
        findViewById<RelativeLayout>(R.id.rlIndustry).setOnClickListener {
            ARouter.getInstance().build("/home/QueryIndustry")
                    .withString("industryId", industryId)
                    .navigation(this, ZKRequestCode.CREATE_COMPANY_SELECT_INDUSTRY)
        }

        // Collapses or expands the base-info block and swaps the arrow icon; any other visibility,
        // such as INVISIBLE, is left as it is.
        findViewById<RelativeLayout>(R.id.rlBaseInfo).setOnClickListener {

            when (findViewById<LinearLayoutCompat>(R.id.llBaseInfo).visibility) {
                View.VISIBLE -> {
                    findViewById<ImageView>(R.id.btnBaseInfo).setImageDrawable(ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_vector_arrow_down
                    ))
                    findViewById<LinearLayoutCompat>(R.id.llBaseInfo).visibility = View.GONE
                }
                View.GONE -> {
                    findViewById<ImageView>(R.id.btnBaseInfo).setImageDrawable(ContextCompat.getDrawable(
                            this,
                            R.drawable.recruitment_icon_arrow_up
                    ))
                    findViewById<LinearLayoutCompat>(R.id.llBaseInfo).visibility = View.VISIBLE
                }
                else -> {

                }
            }
        }

        // The development-history screen returns its list through requestDataLauncher as a string
        // under the "developList" extra.
        findViewById<TextView>(R.id.tvCourse).setOnClickListener {
            val intent = Intent(this, ZKDevelopHistoryActivity::class.java)
            intent.putExtra("type", companytype)
            requestDataLauncher.launch(intent)

        }

        // Both pickers share getPick, which tells them apart by the title text.
        findViewById<RelativeLayout>(R.id.rlFinancing).setOnClickListener {
            getPick(pickerFinancing, findViewById<TextView>(R.id.tvFinancing), "融资阶段")
        }

        findViewById<RelativeLayout>(R.id.rlScale).setOnClickListener {
            getPick(pickerPerson, findViewById<TextView>(R.id.tvScale), "人员规模")
        }


        // Picks one image for the logo; the pick arrives in onResult because this activity is
        // passed as the result listener.
        findViewById<RelativeLayout>(R.id.rlCompanyLogo).setOnClickListener {
            ZKPhotoUtils.selectPicture(this, 1, 1,
                    true, PictureMimeType.ofImage(), false, null, this)
        }
        // Text editors are told which key to return their text under through "resultName";
        // requestDataLauncher reads the same keys.
        findViewById<TextView>(R.id.tvIntroduction).setOnClickListener {

            val intent = Intent(this, ZKTextSubActivity::class.java)
            intent.putExtra("topTitle", "公司介绍")
            intent.putExtra("textNumMax", 500)
            intent.putExtra("editHeight", 240)
            intent.putExtra("resultName", "tvIntroduction")
            intent.putExtra("hintText", "请输入公司介绍")
            intent.putExtra("type", companytype)
            // Existing text is sent only when it is non-empty, so the editor starts blank
            // otherwise.
            val enteredContext = companyInfoBean?.introduce
            if (!enteredContext.isNullOrEmpty()) {
                intent.putExtra("enteredContext", enteredContext)
            }

            requestDataLauncher.launch(intent)
        }

        // The abbreviation editor allows at most 20 characters and returns its text under
        // "rlAbbreviation".
        findViewById<RelativeLayout>(R.id.rlAbbreviation).setOnClickListener {
            val intent = Intent(this, ZKTextSubActivity::class.java)
            intent.putExtra("topTitle", "企业简称")
            intent.putExtra("textNumMax", 20)
            intent.putExtra("editHeight", 56)
            intent.putExtra("textNumMaxPosition", 1)
            intent.putExtra("submitBtPosition", 1)
            intent.putExtra("resultName", "rlAbbreviation")
            intent.putExtra("hintText", "请输入企业简称")
            intent.putExtra("type", companytype)
            val enteredContext = companyInfoBean?.shortName
            if (!enteredContext.isNullOrEmpty()) {
                intent.putExtra("enteredContext", enteredContext)
            }
            requestDataLauncher.launch(intent)
        }

        // The website editor allows at most 100 characters and returns its text under "tvWebsite".
        findViewById<TextView>(R.id.tvWebsite).setOnClickListener {
            val intent = Intent(this, ZKTextSubActivity::class.java)
            intent.putExtra("topTitle", "公司官网")
            intent.putExtra("textNumMax", 100)
            intent.putExtra("editHeight", 104)
            intent.putExtra("textNumMaxPosition", 1)
            intent.putExtra("submitBtPosition", 1)

            intent.putExtra("resultName", "tvWebsite")
            intent.putExtra("hintText", "请输入公司官网")
            intent.putExtra("type", companytype)
            val enteredContext = companyInfoBean?.webUrl

            if (!enteredContext.isNullOrEmpty()) {
                intent.putExtra("enteredContext", enteredContext)
            }
            requestDataLauncher.launch(intent)
        }

        findViewById<TextView>(R.id.tvBusinessInfo).setOnClickListener {
            startActivity(Intent(this, ZKInformationDisplayActivity::class.java))

        }
        // Save flow: block the screen, disable the button, reload the draft and send it to the
        // view model.
        findViewById<TextView>(R.id.tvSava).setOnClickListener {
            // The baffle overlay gets an empty click listener so it swallows taps on the form
            // while a save is running.
            findViewById<LinearLayout>(R.id.llBaffle).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llBaffle).setOnClickListener { }
            findViewById<TextView>(R.id.tvSava).isClickable = false
            // The saved draft is the source of truth for the request, not the in-memory bean.
            companyInfoBean = ZKCommInfoUtil.getCompanyDraft()
            if (companyInfoBean != null) {
                // Edit mode needs the user's firmId; without one, no request is sent.
                if (companytype == "1") {
                    val firmId = ZKCommInfoUtil.getUserInfo()?.firmId
                    if (firmId != null) {
                        viewModel?.setEditCompany(firmId, companyInfoBean!!)
                    }
                } else {
                    viewModel?.setCreateCompany(companyInfoBean!!)
                }
                // The loading dialog appears whenever a draft exists, in both create and edit
                // mode.
                saveDialogs?.show()
            }

        }

    }

    /**
     * Each view model stream is routed through parseState to success and failure handlers built
     * for this activity.
     */
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel.apply {
            //请求返回的resultData
            resultData.observe(this@ZKCreateCompanyActivity) {
                parseState(it, resultSuccessHandler(this@ZKCreateCompanyActivity), resultFailureHandler(this@ZKCreateCompanyActivity))
            }
            //请求返回的result列表数据
            resultListData.observe(this@ZKCreateCompanyActivity) {
                parseState(it, resultListSuccessHandler(this@ZKCreateCompanyActivity), resultListFailureHandler(this@ZKCreateCompanyActivity))
            }

            //请求返回的公司信息数据
            companyInfoDataBean.observe(this@ZKCreateCompanyActivity) {
                parseState(it, companyInfoSuccessHandler(this@ZKCreateCompanyActivity), companyInfoFailureHandler(this@ZKCreateCompanyActivity))
            }


        }
    }


    /**
     * Nothing happens when the user cancels the picker.
     */
    override fun onCancel() {
        //取消选择
    }

    /**
     * Handles the text editors and the development-history screen; each extra is applied only if
     * it is present, so one result updates a single field.
     */
    private val requestDataLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { data ->
        // HANDLE RESULT
        if (data.resultCode == Activity.RESULT_OK) {
            // "rlCompanyName" updates both the label and the draft name.
            data.data?.getStringExtra("rlCompanyName")?.let {
                findViewById<TextView>(R.id.tvCompanyName).text = it
                companyInfoBean?.name = it
            }
            data.data?.getStringExtra("rlAbbreviation")?.let {
                findViewById<TextView>(R.id.tvAbbreviation).text = it
                companyInfoBean?.shortName = it
            }
            data.data?.getStringExtra("tvIntroduction")?.let {
                companyInfoBean?.introduce = it.toString()
            }
            data.data?.getStringExtra("tvWebsite")?.let {
                companyInfoBean?.webUrl = it.toString()
            }
            // The development list is stored as the string returned by the screen, the same field
            // that edit mode fills with Gson JSON.
            data.data?.getStringExtra("developList")?.let {
                companyInfoBean?.development = it
            }
            // After any field changes, the completion count is recomputed and the draft is saved
            // again.
            checkBaseInfoIsInput()
            companyInfoBean?.let {
                ZKCommInfoUtil.saveCompanyDraft(it)
            }
        }
    }

    /**
     * Handles results from the screens started with startActivityForResult or ARouter navigation;
     * canceled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Reloads the draft first so that edits saved by the child screen are kept before this
            // result is merged in.
            companyInfoBean = ZKCommInfoUtil.getCompanyDraft() ?: ZKCompanyInfoBean()

            when (requestCode) {
                // The industry name is kept in a field so that onDestroy can store it in shared
                // preferences for initView to show later.
                ZKRequestCode.CREATE_COMPANY_SELECT_INDUSTRY -> if (data != null) {
                    industryName = data.getStringExtra("industryName")
                    industryId = data.getStringExtra("industryId")
                    // 刷新选择行业
                    findViewById<TextView>(R.id.tvIndustry).text = industryName
                    industryId?.let { companyInfoBean?.infoIndustryId = it }
                }
                // The photo result brings a comma-joined URL string and the matching media list.
                CODE_COMPANY_PHOTO -> if (data != null) {
                    mBackImgUrl = data.getStringExtra("ImageUrl")
                    locationListPhoto = data.getSerializableExtra("localMediaList") as MutableList<LocalMedia>
                    companyInfoBean?.imgList = mBackImgUrl
                    // The count is the number of comma-split pieces minus one; for example, "a,b,"
                    // splits into 3 pieces and shows "2/20".
                    findViewById<TextView>(R.id.tvPicturesNum).text = String.format("%s/20",
                            mBackImgUrl?.split(",")?.size?.minus(1))

                }

                // The video result brings the media list, an "ordinal" int defaulting to 90, and
                // the video URL.
                CODE_COMPANY_VIDEO -> if (data != null) {
                    locationListVideo = data.getSerializableExtra("localMediaList") as MutableList<LocalMedia>
                    mOri = data.getIntExtra("ordinal", 90)
                    mVideoUrl = data.getStringExtra("videourl")
                    companyInfoBean?.videoUrl = mVideoUrl
                }
                // The area's areaId is stored as the provinceId.
                CODE_ADDRESS -> if (data != null) {
                    areaBean = data.getParcelableExtra("cityArea")
                    companyInfoBean?.detail = data.getStringExtra("detailAddress")
                    companyInfoBean?.cityId = areaBean?.cityId
                    companyInfoBean?.provinceId = areaBean?.areaId
                    // The area is also kept in shared preferences under "detailAddress" so that
                    // initView can restore it in create mode.
                    ZKSpUtil.getInstance().setBean("detailAddress", areaBean)

                }
                else -> {

                }

            }
            checkBaseInfoIsInput()
            companyInfoBean?.let {
                ZKCommInfoUtil.saveCompanyDraft(it)
            }
        }
    }

    /**
     * 弹出选择
     *
     * @param option   数据源
     * @param tv       被赋值的控件
     * @param pickType 标题（含 “融资阶段” 时设置融资类型，否则设置人员规模）
     */
    private fun getPick(option: MutableList<String>, tv: TextView, pickType: String) {
        // A picked index i is stored as the code i + 1; for example, choosing "A轮" at index 2
        // gives financingType "3".
        val pickerView = ZKPickerViewUtils.create(this, pickType, option,
                OnOptionsSelectListener { options1: Int, options2, option3, v ->
                    tv.text = option[options1]
                    if (pickType.contains("融资阶段")) {
                        companyInfoBean?.financingType = (options1 + 1).toString()
                    } else {
                        companyInfoBean?.personnelType = (options1 + 1).toString()
                    }
                    checkBaseInfoIsInput()
                    companyInfoBean?.let { ZKCommInfoUtil.saveCompanyDraft(it) }
                })

        // Preselects the stored code minus one, so personnelType "2" opens the scale picker on
        // "20-99人".
        if (!companyInfoBean?.financingType.isNullOrEmpty() && pickType.contains("融资阶段")) {
            pickerView.setSelectOptions(companyInfoBean?.financingType!!.toInt() - 1)
        } else if (!companyInfoBean?.personnelType.isNullOrEmpty()) {
            companyInfoBean?.personnelType?.let {
                if (it.isNotEmpty()) {
                    pickerView.setSelectOptions(it.toInt() - 1)
                }
            }

        }
        // The picker is shown only after the listener and the initial selection are set.
        pickerView.show()

    }

    /**
     * 完成度计算
     */
    internal fun checkBaseInfoIsInput(): Int {
        // Each of the six checks appends the text "true" or "false" to the builder.
        val checkList = StringBuilder()
        checkList.append(!companyInfoBean?.logoUrl.isNullOrEmpty())
        checkList.append(!companyInfoBean?.name.isNullOrEmpty())
        checkList.append(!companyInfoBean?.shortName.isNullOrEmpty())
        checkList.append(!companyInfoBean?.infoIndustryId.isNullOrEmpty())
        checkList.append(!companyInfoBean?.financingType.isNullOrEmpty())
        checkList.append(!companyInfoBean?.personnelType.isNullOrEmpty())
        // Counting by splitting on "true": "truefalsetrue" splits into ["", "false", ""], so 3 - 1
        // = 2 fields are filled.
        val num = checkList.toString().split("true").size - 1
        findViewById<TextView>(R.id.ivInputNum).text = String.format("%s/6", num.toString())
        Log.i("checkBaseInfoIsInput", Gson().toJson(companyInfoBean))
        // The save button is made visible at 6/6 and is never hidden again here.
        if (num == 6) {
            findViewById<TextView>(R.id.tvSava).visibility = View.VISIBLE
        }
        return num
    }

    /**
     * 图库回调
     *
     * @param result
     */
    override fun onResult(result: MutableList<LocalMedia>?) {
        // Only the first picked item's path is uploaded; an empty or null result does nothing.
        result?.get(0)?.path?.let { uploadFile(it) }
    }

    /**
     * 上传图片
     */
    private fun uploadFile(url: String) {

        // If the call to ZKPathUtils.getPath throws, filePath keeps the raw url.
        var filePath = url
        if (TextUtils.isEmpty(url)) {
            return
        }
        // A "content:" URI is first turned into a file path, because the upload needs a File.
        if (url.contains("content:")) {
            try {
                filePath = ZKPathUtils.getPath(this, Uri.parse(url))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            filePath = url
        }
        // The helper is created with the string "5" and this activity, and only once.
        if (mUploadStrategy == null) {
            mUploadStrategy = ZKFileUploadTxImpl("5", this)
        }

        val uploadBean = ZKFileUploadBean(
                File(filePath)
        )

        // The dialog stays up until a failure dismisses it or uploadFileOnSuccess runs.
        upLogoDialogs?.show()
        mUploadStrategy?.upload(uploadBean, true, object : ZKFileUploadCallback {
            override fun onSuccess(bean: ZKFileUploadBean) {
                // The success callback's thread is not known here, so uploadFileOnSuccess is sent
                // to the main dispatcher before it touches the views.
                GlobalScope.launch(Dispatchers.Main) {
                    uploadFileOnSuccess(bean, this@ZKCreateCompanyActivity)
                }
            }

            // On failure, the completion count is refreshed, the dialog is closed and a retry
            // toast is shown; no draft field changes.
            override fun onFailure() {
                checkBaseInfoIsInput()
                upLogoDialogs?.dismiss()
                ZKToastUtils.showShort(this@ZKCreateCompanyActivity, "图片上传失败,请重新提交")
            }

            override fun onUploadProgress(progress: Int) {

            }
        })
    }


    /**
     * Styles the title bar, then, in create mode only, fills the form from the draft.
     */
    private fun initView() {
        // 沉浸代码
        binding?.titleBar?.flTitle.apply {
            this?.background = ContextCompat.getDrawable(
                    this@ZKCreateCompanyActivity,
                    R.drawable.bg_ffffff_radius_bottom_20
            )
            this?.let { ZKStatusBarUtil.setPaddingTop(this@ZKCreateCompanyActivity, it) }
        }
        // Edit mode was already filled by setEditCompanyData, so it stops after the title-bar
        // styling.
        if (companytype == "1") {
            return
        }
        companyInfoBean?.name?.let {
            findViewById<TextView>(R.id.tvCompanyName).text = it
        }   // 公司名称

        companyInfoBean?.shortName?.let {
            findViewById<TextView>(R.id.tvAbbreviation).text = it
        }   // 公司简称

        val financingType = companyInfoBean?.financingType
        // A code of "0" or empty means nothing has been chosen; any other code c shows
        // pickerFinancing[c - 1].
        if (!financingType.isNullOrEmpty() && financingType != "0") {
            findViewById<TextView>(R.id.tvFinancing).text = pickerFinancing[financingType.toInt() - 1]  //  融资阶段

        }

        val personnelType = companyInfoBean?.personnelType
        if (!personnelType.isNullOrEmpty() && personnelType != "0") {
            findViewById<TextView>(R.id.tvScale).text = pickerPerson[personnelType.toInt() - 1]    // 人员规模
        }
        val industryId = companyInfoBean?.infoIndustryId


        // The industry label comes from the name saved in shared preferences, and only when the
        // draft has an industry id.
        if (!industryId.isNullOrEmpty()) {

            ZKSpUtil.getInstance().getStringValue("industryName")?.let {
                findViewById<TextView>(R.id.tvIndustry).text = it
            }
        }

        // Restores the area saved by the address result and copies its province and city ids into
        // the draft.
        val detailAddress = ZKSpUtil.getInstance().getBean("detailAddress")
        if (detailAddress != null) {
            areaBean = ZKGsonUtils.getGsonInstance().fromJson(detailAddress, SelectCityAreaBean::class.java)
            companyInfoBean?.provinceId = areaBean?.areaId
            companyInfoBean?.cityId = areaBean?.cityId
        }


        if (companyInfoBean?.imgList != null) {
            findViewById<TextView>(R.id.tvPicturesNum).text = String.format("%s/20", 0)
        }

        // The stored logo value is joined to PIC_HOST before the image is loaded.
        companyInfoBean?.logoUrl?.let {
            if (it.isNotEmpty()) {
                ZKImageLoaderUtil.getInstance().loadCorners(ZKConstant.ZKHost.PIC_HOST + (companyInfoBean?.logoUrl),
                        this, findViewById(R.id.ivCompanyLogo), 5)
            }
        }
        // The base-info block opens at startup when at least one of the six fields is already
        // filled.
        if (checkBaseInfoIsInput() > 0) {
            findViewById<LinearLayoutCompat>(R.id.llBaseInfo).visibility = View.VISIBLE
        }


    }

    /**
     * Photo and video screens announce their saves on the "selectPotoh" channel, and this screen
     * reads the results from the draft.
     */
    override fun initViewObservable() {

        // The draft is reloaded on every event because the sending screen saved its changes there.
        LiveEventBus.get<String>("selectPotoh", String::class.java).observe(this) {
            companyInfoBean = ZKCommInfoUtil.getCompanyDraft()
            checkBaseInfoIsInput()

            if (it == "selectPotoh") {
                // Album URLs come from the draft's comma-joined imgListPath; for example, "a,b,c"
                // shows "3/20".
                val imgUrlList = companyInfoBean?.imgListPath?.split(",")?.toTypedArray()
                findViewById<TextView>(R.id.tvPicturesNum).text = String.format("%s/20", imgUrlList?.size)

                // The media list is rebuilt from the URLs so that the next visit to the photo
                // screen starts from the saved album.
                locationListPhoto?.clear()
                for (index in 0 until imgUrlList?.size!!) {
                    val localMedia = LocalMedia()
                    localMedia.path = imgUrlList[index]
                    locationListPhoto?.add(localMedia)
                }
            } else if (it == "videoUrl") {
                // The "videoUrl" event refreshes the URL that the video screen will receive next
                // time.
                mVideoUrl = companyInfoBean?.videoUrlPath
                checkBaseInfoIsInput()
            }
            checkBaseInfoIsInput()

        }

    }


    /**
     * On exit, the industry name and the working draft are saved, so that reopening the create
     * screen restores them.
     */
    override fun onDestroy() {
        super.onDestroy()
        // initView reads this name back when the draft has an industry id.
        ZKSpUtil.getInstance().setStringValue("industryName", industryName)
        companyInfoBean?.let {
            ZKCommInfoUtil.saveCompanyDraft(it)
        }

    }
}
