/*
 * Displays a company's homepage and lets the user follow it, share or report it, browse its
 * photos, play its video, open its full history and fans, change its background (admins of that
 * company only) and navigate to its address. The flow starts in initData, which wires the views
 * and calls getResume. getResume asks the view model for the company info. The observer in
 * onCreateObserver passes a successful result to setCompanyInfo, which fills the screen and caches
 * the values that share, navigation and background changes use later. The last step of
 * setCompanyInfo starts an asynchronous geocode, and onGeocodeSearched stores the coordinates that
 * the navigation tap needs.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.hitomi.tilibrarys.transfer.Transferee
import com.hitomi.tilibrarys.utils.ZKPhotoTransfereeUtils
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ReportData
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoadBuilder
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKMapUtils
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.Development
import com.dranerio.inisland.recruitment.bean.ZkCompanyInfoBean
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyHomepageBinding
import com.dranerio.inisland.recruitment.ui.adapter.CompanyPhotoAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.CompanyHomePageViewModel
import com.dranerio.videoplayer.ui.player.VideoView

/**
 * describe:企业主页
 *
 */
@Route(path = "/Recruitment/CompanyHomepage")
class ZKCompanyHomepageActivity : ZKBaseActivity<ActivityCompanyHomepageBinding, CompanyHomePageViewModel>(),
    GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Read from the "companyId" extra that start() writes. It is sent with the info, follow, fans
     * and background requests.
     */
    var mCompanyId: String? = ""
    private var mZkCompanyInfoBean: ZkCompanyInfoBean? = null
    private var companyLogo: String? = null
    private var myShareUrl: String? = null
    private var createId: String? = null
    private var companyName: String? = null
    var adapter: CompanyPhotoAdapter? = null
    private var mAddress: String? = null
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Stays null until onGeocodeSearched stores a result. Both coordinates are kept as decimal
     * strings.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var bgUrl: String? = null
    /**
     * Set only by initVideo, so the lifecycle and back-press forwarding below do nothing when the
     * company has no video.
     */
    private var mVideoView: VideoView<*>? = null
    private var mUid: String? = null
    /**
     * Holds "1" when the user follows the company. Any other value, including null, counts as not
     * following. The follow tap and the follow observer both branch on it.
     */
    var myIsFocus: String? = null

    /**
     * Filled from bean.development and handed whole to the history screen. Passing it with
     * putParcelableArrayListExtra requires Development to be Parcelable.
     */
    private val mDevelopment = arrayListOf<Development>()

    private var transferee: Transferee? = null

    /**
     * The photo viewer's URL list. It is filled from the same bean.imgList as the adapter, so a
     * tapped adapter position indexes the matching URL here.
     */
    private val imageViewList = arrayListOf<String>()


    companion object {

        // Builds the intent that initData reads back under the same "companyId" key.
        fun start(context: Context, companyId: String?) {
            val intent = Intent(context, ZKCompanyHomepageActivity::class.java)
            intent.putExtra("companyId", companyId)
            context.startActivity(intent)
        }
    }

    // 不强制屏幕方向
    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_homepage
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Each call below must come before any tap can use its result. getTransferee sets up the
     * viewer that show() needs, and the geocoder must exist before setCompanyInfo reaches
     * getLatlon.
     */
    override fun initData() {
        setTitleTopBar()
        getTransferee()
        mCompanyId = intent.getStringExtra("companyId")
        mUid = ZKCommInfoUtil.getUserId()
        try {
            // Both privacy calls run before GeocodeSearch is constructed. If construction throws,
            // the exception is printed and geocoderSearch stays null.
            ServiceSettings.updatePrivacyShow(this@ZKCompanyHomepageActivity, true, true)
            ServiceSettings.updatePrivacyAgree(this@ZKCompanyHomepageActivity, true)
            /* 初始化定位 */
            geocoderSearch = GeocodeSearch(this)
            geocoderSearch!!.setOnGeocodeSearchListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        getResume()

        binding?.btnBack?.setOnClickListener { finish() }
        val manager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL,
            false
        )
        binding?.includes?.photosRecyclerView?.layoutManager = manager
        val decoration = ItemDecoration(this, 0, 16f, 0f)
        decoration.setOnlySetItemOffsetsButNoDraw(true)
        binding?.includes?.photosRecyclerView?.addItemDecoration(decoration)
        adapter = CompanyPhotoAdapter(R.layout.item_company_photo)
        binding?.includes?.photosRecyclerView?.adapter = adapter

        // The adapter position becomes the viewer's starting image index.
        adapter?.setOnItemClickListener { _, _, position -> show(position) }

        binding?.includes?.layoutFans?.setOnClickListener {
            val intent = Intent(this, ZKAllFansActivity::class.java)
            intent.putExtra("companyId", mCompanyId)
            startActivity(intent)
        }
        binding?.includes?.lookMore?.setOnClickListener {
            val intent = Intent(this, ZKCompanyDevelopDisplayActivity::class.java)
            intent.putParcelableArrayListExtra("development", mDevelopment)
            startActivity(intent)
        }

        binding?.companyBg?.setOnClickListener {
            // Only a user whose firmId equals this company id and whose isFirmAdmin is "1" can
            // open the background editor. Request code 100 is the one onActivityResult checks.
            if (mCompanyId == ZKCommInfoUtil.getUserInfo()!!.firmId && ZKCommInfoUtil.getUserInfo()!!
                    .isFirmAdmin == "1"
            ) {
                val intent = Intent(this, ZKChangeBackgroundActivity::class.java)
                intent.putExtra("companyId", mCompanyId)
                intent.putExtra("companyBgUrl", bgUrl)
                this.startActivityForResult(intent, 100)
            }
        }

        binding?.includes?.companyAttention?.setOnClickListener {
            // Sends the opposite of the current state: "0" to unfollow when following, "1"
            // otherwise. The label changes only after the observer sees success.
            if (myIsFocus == "1") {
                viewModel.getFocus("0", mUid, mCompanyId)
            } else {
                viewModel.getFocus("1", mUid, mCompanyId)
            }
        }

        binding?.includes?.tvNavigation?.setOnClickListener {
            // Before geocoding returns, or if it fails, latitude and longitude are null and the
            // tap does nothing.
            val lat = latitude
            val lon = longitude
            if (lat != null && lon != null) {
                // ZKMapUtils.showLocation takes longitude before latitude. An unknown address
                // becomes an empty string.
                ZKMapUtils.showLocation(this, lon, lat, mAddress.orEmpty())
            }
        }
        binding?.recruitPosition?.setOnClickListener {
            mCompanyId?.let {
                ZKCompanyDetailActivity.startActivity(this, it)
            }
        }
        binding?.ivHelp?.setOnClickListener {
            share()
        }
    }

    /**
     * The observer fills the screen on success or shows an error view whose retry calls this
     * again. The error view also reloads after a failure.
     */
    fun getResume() {
        showLoadingView()
        viewModel.getFirmInfo(mCompanyId)
    }

    private fun share() {
        // Name, logo and share URL are cached by setCompanyInfo, so they stay null if this runs
        // before the first successful load.
        showShareDialog(
            this,
            companyName,
            companyLogo,
            myShareUrl,
            "companyIntroduction",
            mCompanyId,
            "4",
            showReport = true,
            reportData = ReportData("7", mCompanyId)
        )
    }

    /**
     * Creates the Transferee once and reuses it afterward. Because initData calls it, show() can
     * rely on the field being set.
     */
    fun getTransferee(): Transferee? {
        if (transferee == null) {
            transferee = Transferee.getDefault(this)
        }
        return transferee
    }

    /**
     * Binds the viewer to the RecyclerView items and their R.id.fiv image views, so imageViewList
     * must match the adapter order. For example, tapping position 2 opens imageViewList[2].
     */
    fun show(position: Int) {
        val config = ZKPhotoTransfereeUtils.bindRecyclerView(
            applicationContext,
            imageViewList,
            binding?.includes?.photosRecyclerView,
            R.id.fiv
        )
        config.setNowThumbnailIndex(position)
        transferee?.apply(config)?.show()
    }

    override fun onCreateObserver() {
        // The success branch moves the screen from loading to content through setCompanyInfo. The
        // failure branch shows the error view and a toast with the message.
        viewModel.companyInfoBean.observe(this) {
            parseState(it, {
                setCompanyInfo(it)
            }, {
                showErrorView {
                    getResume()
                }
                ZKToastUtils.showLong(this, it.message)
                // Only this exact error message closes the screen. Any other failure leaves the
                // retry view in place.
                if (it.message == "企业出现违规，已拉入黑名单") {
                    finish()
                }
            })
        }

        viewModel.focusCompanyBean.observe(this) {
            parseState(it, {
                // The code toggles the local flag without reading the response body. The styles
                // here must stay the same as those in setAttention.
                if (myIsFocus == "1") {
                    myIsFocus = "0"
                    binding?.includes?.companyAttention?.text = "关注"
                    binding?.includes?.companyAttention?.setBackgroundResource(R.drawable.bg_89a0e5_radius_14)
                    binding?.includes?.companyAttention?.setTextColor(getColor(R.color.base_color_ffffff))
                } else {
                    myIsFocus = "1"
                    binding?.includes?.companyAttention?.text = "已关注"
                    binding?.includes?.companyAttention?.setTextColor(getColor(R.color.base_color_89a0e5))
                    binding?.includes?.companyAttention?.setBackgroundResource(R.drawable.bg_stroke_89a0e5_radius_14)
                }
            }, {
                ZKToastUtils.showLong(this, it.message)
            })
        }

    }

    /**
     * Runs for each successful load, including retries. Sections with no data are hidden instead
     * of left empty.
     */
    fun setCompanyInfo(bean: ZkCompanyInfoBean) {
        showContentView()
        binding?.llToolbar?.visibility = View.VISIBLE

        // The logo is drawn with 10 dp corners. The background that follows uses radius 0 and
        // falls back to a default drawable if loading fails.
        ZKImageLoaderUtil.getInstance().loadCorners(bean.info?.logoUrl, this, binding!!.includes.companyLogo, ZKDpUtil.dp2px(10))

        ZKImageLoaderUtil.getInstance().loadCorners(
            ZKImageLoadBuilder().apply {
                load(bean.info?.bgUrl).with(this@ZKCompanyHomepageActivity)
                    .imgView(binding!!.companyBg)
                    .cornerType(ZKImageCornerType.ALL)
                    .radius(ZKDpUtil.dp2px(0))
                    .error(R.drawable.icon_default_backgrund)
            }
        )

        // These cached values feed share(), the navigation tap and the background editor.
        mZkCompanyInfoBean = bean
        this.companyLogo = bean.info?.logoUrl
        this.myShareUrl = bean.shareUrl
        this.createId = bean.info?.creatId
        this.companyName = bean.info?.name
        this.mAddress = bean.address?.detail
        this.bgUrl = bean.info?.bgUrl
        binding?.includes?.financing?.text = bean.info?.industry + "  " + bean.info?.financing + " " + bean.info?.personnel

        binding?.includes?.companyName?.text = bean.info?.shortName


        // The address row is hidden only when both city and detail are empty. Otherwise the row
        // shows the two values joined with no separator.
        if (TextUtils.isEmpty(bean.address?.city) && TextUtils.isEmpty(bean.address?.detail)) {
            binding?.includes?.layoutAddress?.visibility = View.GONE
        } else {
            binding?.includes?.tvaddress?.text = bean.address?.city + bean.address?.detail
        }
        // The introduction starts capped at 4 lines. Tapping its expand span raises the cap to 100
        // and sets the text again.
        if (!TextUtils.isEmpty(bean.introduce)) {
            binding?.includes?.introduce?.setMaxShowLines(4)
            binding?.includes?.introduce?.setMyText(bean.introduce)
            binding?.includes?.introduce?.setOnAllSpanClickListener {
                binding?.includes?.introduce?.setMaxShowLines(100)
                binding?.includes?.introduce?.setMyText(bean.introduce)
            }
        } else {
            binding?.includes?.companyIntroduction?.visibility = View.GONE
        }

        if (bean.info?.isCertification == "1") {
            binding?.includes?.isCertification?.visibility = View.VISIBLE
        } else {
            binding?.includes?.isCertification?.visibility = View.GONE
        }
        // addAll appends, so each call adds the full development list to whatever mDevelopment
        // already holds.
        mDevelopment.addAll(bean.development)
        if (!TextUtils.isEmpty(bean.webUrl)) {
            binding?.includes?.tvUrl?.text = bean.webUrl
        } else {
            binding?.includes?.laoyoutWebsite?.visibility = View.GONE
        }

        // The first entry fills the top slot. The loop then looks for the next entry with the same
        // year as the first and puts it in the second slot. For years 2021, 2020, 2021, the first
        // and third entries are shown. For 2021 and 2020 alone, no second match exists.
        if (bean.development.isNotEmpty()) {
            var str = ""
            // 已填入的同一年份条目数
            var count = 1
            for (item in bean.development) {
                if (str == "") {
                    str = item.year.toString()
                    binding?.includes?.year?.text = item.year
                    binding?.includes?.tvMonth?.text = item.month + "月"
                    binding?.includes?.tvMonthContent?.text = item.desc
                } else if (str == item.year) {
                    binding?.includes?.tvMonths?.text = item.month + "月"
                    binding?.includes?.tvMonthContents?.text = item.desc
                    count = 2
                    break
                }
            }
            // When count is still 1, no entry shared the first year, so the second row is hidden.
            if (count < 2) {
                binding?.includes?.layoutItems?.visibility = View.GONE
            }
        } else {
            binding?.includes?.companyDevelop?.visibility = View.GONE
        }

        binding?.includes?.legal?.text = bean.business?.corporation
        binding?.includes?.registered?.text = bean.business?.capital
        binding?.includes?.companyNames?.text = bean.info?.name
        binding?.includes?.companyType?.text = bean.business?.enterpriseType
        binding?.includes?.code?.text = bean.business?.code
        binding?.includes?.createDate?.text = bean.business?.establishmentTime
        binding?.includes?.code?.text = bean.business?.code
        binding?.includes?.code?.text = bean.business?.code
        binding?.recruitPosition?.text = "在招职位  ${bean.postNum}"

        // The fan count is written only when present. Otherwise the label keeps its layout text.
        if (null != bean.fansNum) {
            binding?.includes?.fansNum?.text = ZKNumberUtil.calculate(bean.fansNum!!.toLong(), "w")
        }

        when {
            // With no images, the whole photo section is hidden and the viewer list stays empty.
            bean.imgList.isNotEmpty() -> {
                imageViewList.addAll(bean.imgList)
                adapter?.setList(bean.imgList)
            }
            else -> {
                binding?.includes?.laoyoutCompanyPhoto?.visibility = View.GONE
            }
        }
        if (!TextUtils.isEmpty(bean.videoUrl)) {
            initVideo("", bean.videoUrl!!)
        } else {
            binding?.includes?.layoutCompanyVideo?.visibility = View.GONE
        }
        // Copies the server's follow state before the label is styled, so the first tap sends the
        // opposite of it.
        myIsFocus = bean.isFocus
        if (bean.isFocus != null) {
            binding?.includes?.companyAttention?.let {
                setAttention(it, bean.isFocus!!)
            }
        }

        // Geocodes the detail address and passes the city as the search city. The result arrives
        // later in onGeocodeSearched.
        getLatlon(bean.address?.detail, bean.address?.city)
    }

    private fun setAttention(textView: TextView, isFocus: String) {
        if (isFocus == "1") {
            textView.text = "已关注"
            textView.setTextColor(getColor(R.color.base_color_89a0e5))
            textView.setBackgroundResource(R.drawable.bg_stroke_89a0e5_radius_14)
        } else {
            textView.text = "关注"
            textView.setBackgroundResource(R.drawable.bg_89a0e5_radius_14)
            textView.setTextColor(getColor(R.color.base_color_ffffff))
        }
    }

    /**
     * Swaps the toolbar and status bar between the opaque and transparent styles according to
     * scroll direction, not distance.
     */
    private fun setTitleTopBar() {
        var isShowBar = false
        var nestedScrollView = findViewById<NestedScrollView>(R.id.nestedScrollView)
        nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, i, scrollY, oldScrollX, oldScrollY ->
            Log.v("滑动", scrollY.toString() + "======" + oldScrollY)
            // isShowBar lets each style apply only once per direction change. For example, a
            // scroll from 100 to 120 turns the bars opaque, and every later downward scroll is
            // skipped until an upward scroll, say 120 to 90, clears them.
            if (scrollY > oldScrollY && !isShowBar) {
                binding?.llToolbar?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_color_F4F5FA))
                isShowBar = true

                ZKStatusBarUtil.setColor(this, Color.parseColor("#F4F5FA"))

            } else if (scrollY < oldScrollY && isShowBar) {
                isShowBar = false
                binding?.llToolbar?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                ZKStatusBarUtil.setTransparentForWindow(this)
            }
        })

    }

    /**
     * Every caller passes an empty cover.
     */
    private fun initVideo(cover: String?, vodHorUrl: String) {
        binding?.includes?.zkCirclePlayerView?.setVideoHeight(false)
        binding?.includes?.zkCirclePlayerView?.setCover(cover)
        binding?.includes?.zkCirclePlayerView?.initVideoView(vodHorUrl)
        // Keeps the player's VideoView so the activity lifecycle callbacks can resume, pause and
        // release it.
        mVideoView = binding.includes.zkCirclePlayerView.mVideoView
    }

    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
    }

    override fun onBackPressed() {
        // The video view handles back first. Only when it returns false, or no video exists, does
        // the activity handle back.
        if (null == mVideoView || !mVideoView!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    fun getLatlon(name: String?, city: String?) {
        if (!TextUtils.isEmpty(name)) {
            // Only addresses longer than 3 characters are geocoded. For a shorter or empty one,
            // the coordinates stay null and the navigation tap does nothing.
            if (name!!.length > 3) {
                // 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼
                val query = GeocodeQuery(name, city)
                geocoderSearch!!.getFromLocationNameAsyn(query)
            }
        }
    }

    //解析结果回调
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        // Results are used only when rCode is 1000 and the list is non-empty. The first candidate
        // address is taken.
        if (rCode == 1000) {
            if (result != null && result.geocodeAddressList != null &&
                result.geocodeAddressList.size > 0
            ) {
                val address: GeocodeAddress = result.geocodeAddressList[0]
                latitude = address.latLonPoint.latitude.toString()
                longitude = address.latLonPoint.longitude.toString()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful return from the background editor launched with code 100. The
        // new URL replaces bgUrl and is drawn without corner rounding.
        if (resultCode == RESULT_OK && requestCode == 100) {
            bgUrl = data?.getStringExtra("companyBgUrl")
            bgUrl?.let {
                ZKImageLoaderUtil.getInstance().loadCorners(it, this, binding!!.companyBg, 0)
            }
        }
    }

    /**
     * Only forward geocoding is requested, so reverse-geocode results are ignored.
     */
    override fun onRegeocodeSearched(regeocodeAddress: RegeocodeResult?, rCode: Int) {}
}
