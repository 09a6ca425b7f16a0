/*
 * Shows one company's detail page: a header with the company's details, follow and share actions,
 * and a paged list of its posts that the user can filter by post, city, experience and salary.
 * initData reads companyId, builds the shared CompanyJobConfig, wires views and the list, then
 * requests post categories and firm info. The observers in onCreateObserver turn each response
 * into picker data, header content or list pages. The job list is first requested only after firm
 * info succeeds. Every picker writes its choice into config and reloads from page 1, so filters
 * add up across pickers. The follow button's state lives in companyInfo.isFocus and is flipped
 * only when a follow request succeeds.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageCornerType
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.widget.ZKCitySelectPicker
import com.dranerio.common.widget.ZKSalaryRangePicker
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.common.widget.rlv.rlvinterface.ICommonRecyclerView
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundItemBean
import com.dranerio.inisland.recruitment.bean.ZkCompanyInfoBean
import com.dranerio.inisland.recruitment.databinding.ActivityZkCompanyDetailBinding
import com.dranerio.inisland.recruitment.ui.adapter.CompanyPostAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.TalentInfoViewModel
import com.dranerio.inisland.recruitment.utils.CompanyJobConfig
import com.dranerio.list.bean.ZKFilterBean
import com.dranerio.list.manager.ZKFilterConfigManager

/**
 * 展示企业的详细信息
 */
@Route(path = "/Recruitment/ZKCompanyDetailActivity")
class ZKCompanyDetailActivity :
    ZKBaseActivity<ActivityZkCompanyDetailBinding, TalentInfoViewModel>(), ICommonRecyclerView,
    OnItemClickListener {
    /**
     * Created in initPostList, which runs from initView during initData, before any list data is
     * requested.
     */
    private lateinit var companyPostAdapter: CompanyPostAdapter
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_zk_company_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Experience tabs, re-read from ZKFilterConfigManager on each tap of tvExperience;
     * setSelectSuffer shows their names and maps the chosen index back into this list.
     */
    private var dataSuffer: MutableList<ZKFilterBean.FilterItem>? = null
    private var name = ""
    private var companyId: String? = null
    /**
     * Stays null until the city list has loaded once; showCitySelectDialog uses null to decide
     * whether to request the list or reuse the picker.
     */
    private var cityPicker: ZKCitySelectPicker? = null
    private var salaryPicker: ZKSalaryRangePicker? = null
    /**
     * Picker columns built by createPostDialogData: index 0 is always "全部" with an empty child
     * list, and each later index i holds the category at postList[i - 1].
     */
    private val industryClassList = ArrayList<String>()
    private val classList = ArrayList<java.util.ArrayList<String>>()
    /**
     * Raw categories without the "全部" entry, so picker index option1 maps to postList[option1 -
     * 1].
     */
    private val postList = ArrayList<SectionBean>()
    /**
     * Filter state shared by all pickers and read by startJobList; startJobList sends no request
     * while firmId is null.
     */
    private lateinit var config: CompanyJobConfig
    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setDarkMode(this)
        // May be null if the extra was not set; it is passed unchanged to CompanyJobConfig and
        // getFirmInfo.
        companyId = intent.getStringExtra("companyId")
        config = CompanyJobConfig(companyId)
        // Listeners and the adapter are set up before the two requests below, whose results arrive
        // through the observers in onCreateObserver.
        initView()
        viewModel?.postAll()
        viewModel?.getFirmInfo(companyId)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        initPostList()
        findViewById<ImageView>(R.id.ivCompanyLogo).setOnClickListener { ZKCompanyHomepageActivity.start(this, companyId) }
        findViewById<TextView>(R.id.tvCompanyInfo).setOnClickListener { ZKCompanyHomepageActivity.start(this, companyId) }
        findViewById<TextView>(R.id.tvFocusStatus).setOnClickListener {
            run {
                // Sends "1" (follow) only when the loaded isFocus is exactly "0"; before firm info
                // loads, or for any other value, it sends "0". The visible state changes only in
                // the focusData observer.
                if (companyInfo != null && companyInfo!!.isFocus?.equals("0") == true) {
                    // toString() on a nullable value gives the text "null", so a missing userId or
                    // companyId is sent as that text.
                    viewModel?.addFocus("1", ZKCommInfoUtil.userId.toString(), companyId.toString(), "4")
                } else {
                    viewModel?.addFocus("0", ZKCommInfoUtil.userId.toString(), companyId.toString(), "4")
                }
            }
        }
        findViewById<ImageView>(R.id.ivMore).setOnClickListener { shareSHow() }
        findViewById<TextView>(R.id.tvFans).setOnClickListener {
            val intent = Intent(this, ZKAllFansActivity::class.java)
            intent.putExtra("companyId", companyId)
            startActivity(intent)
        }
        createHeaderView()
    }

    private fun initPostList() {
        companyPostAdapter = CompanyPostAdapter(R.layout.item_company_post_layout)
        val rlvData = findViewById<CommonRecyclerView>(R.id.rlvData)
        rlvData.layoutManager = LinearLayoutManager(this)
        rlvData.adapter = companyPostAdapter
        // Lets the list call back into onRequestData, which forwards the requested page to
        // startJobList with the current filters.
        rlvData.setiCommonRecyclerView(this)
        companyPostAdapter.setOnItemClickListener(this)
    }

    companion object {
        /**
         * 跳转到当前的activity
         * @param context Context
         * @param companyId String 企业id
         */
        fun startActivity(context: Context, companyId: String) {
            // Uses the same "companyId" extra key that initData reads.
            val intent = Intent(context, ZKCompanyDetailActivity::class.java)
            intent.putExtra("companyId", companyId)
            context.startActivity(intent)
        }
    }

    private fun createHeaderView() {
        findViewById<TextView>(R.id.tvCity).setOnClickListener { showCitySelectDialog() }
        findViewById<TextView>(R.id.tvPost).setOnClickListener { showPostSelectDialog(findViewById<TextView>(R.id.tvPost)) }
        findViewById<TextView>(R.id.tvExperience).setOnClickListener {
            // A null filter config leaves dataSuffer null, and the picker then opens with an empty
            // list.
            dataSuffer = ZKFilterConfigManager.getFilterConfig()?.experienceType?.tabs
            setSelectSuffer(findViewById<TextView>(R.id.tvExperience))
        }
        findViewById<TextView>(R.id.tvSalary).setOnClickListener { showSalaryPicker(findViewById<TextView>(R.id.tvSalary)) }
    }

    private fun showCitySelectDialog() {
        // The first tap only requests the list; the cityList observer builds the picker and shows
        // it. Later taps reopen the same picker without a new request.
        if (cityPicker == null) {
            viewModel?.getCityList_2()
        } else {
            cityPicker?.show()
        }
    }

    /**
     *     职位选择
     */
    private fun showPostSelectDialog(tvPost: TextView) {
        // option1 indexes industryClassList, where 0 is "全部" and clears the name filter. For
        // example, option1 = 2 and option2 = 0 select postList[1].children[0]: its name is shown
        // and its id goes into config.name.
        ZKPickerViewUtils.show(this, "选择职位名称", industryClassList, classList, { option1, option2, option3, view ->
            if (option1 == 0) {
                tvPost.text = "全部"
                config.name = ""
            } else {
                val children = postList[option1 - 1].children
                // If the category has no children, the label and config.name stay as before, but
                // the list is still reloaded at page 1.
                if (children != null && children.isNotEmpty()) {
                    tvPost.text = children[option2].name
                    config.name = children[option2].id
                }
            }
            startJobList(1)
        })
    }

    /**
     *  经验选择
     */
    private fun setSelectSuffer(tvExperience: TextView) {
        val selectList = ArrayList<String>()
        dataSuffer?.forEach {
            run {
                it.tabName?.let { it1 -> selectList.add(it1) }
            }
        }
        ZKPickerViewUtils.show(this, "选择经验要求", selectList, null, null, { options1, options2, option3, v ->
            val experienceType = dataSuffer?.get(options1)?.tagId.toString()
            val tabName = dataSuffer?.get(options1)?.tabName
            tvExperience.text = tabName
            config.experienceType = experienceType
            startJobList(1)
        })
    }

    /**
     *     薪资选择
     */
    private fun showSalaryPicker(tvSalary: TextView) {
        if (salaryPicker == null) {
            // Built once; the callback keeps a reference to tvSalary, and later taps reopen the
            // same picker with its previous state.
            salaryPicker = ZKSalaryRangePicker(this, null, false, true, { minSalary, minSalaryValue, maxSalary, maxSalaryValue, _, _ ->
                tvSalary.text = when {
                    // Label rules: "面议" is shown as is, "不限" restores the "薪资" placeholder, and
                    // any other choice shows the two labels joined by "-".
                    minSalary == "面议" -> {
                        minSalary
                    }
                    minSalary == "不限" -> {
                        "薪资"
                    }
                    else -> {
                        "$minSalary-$maxSalary"
                    }
                }
                when {
                    // "面议" is sent as min "0" with an empty max, and "不限" clears both bounds.
                    // Otherwise the picker's value strings are used, not its display labels.
                    minSalary == "面议" -> {
                        config.salaryMin = "0"
                        config.salaryMax = ""
                    }
                    minSalary == "不限" -> {
                        config.salaryMin = ""
                        config.salaryMax = ""
                    }
                    else -> {
                        config.salaryMin = minSalaryValue
                        config.salaryMax = maxSalaryValue
                    }
                }
                startJobList(1)
            })
        }
        salaryPicker?.show()
    }


    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.apply {
            cityList.observe(this@ZKCompanyDetailActivity) {
                this@ZKCompanyDetailActivity.parseState(it, {
                    // Built from the loaded list and shown right away, because this observer only
                    // fires after the user has tapped tvCity.
                    cityPicker = ZKCitySelectPicker(this@ZKCompanyDetailActivity, it, null, true, { _, provinceId, cityName, cityId ->
                        run {
                            findViewById<TextView>(R.id.tvCity)?.let {
                                it.text =
                                    when (cityName) {
                                        "全部" -> {
                                            "城市"
                                        }
                                        else -> {
                                            cityName
                                        }
                                    }
                            }
                            // Choosing "全部" shows the "城市" placeholder on the label, but whatever
                            // cityId the picker returns is still stored.
                            config.cityId = cityId
                            startJobList(1)
                        }
                    })
                    cityPicker?.show()
                })
            }
            //获取岗位列表
            postListData.observe(this@ZKCompanyDetailActivity) {
                this@ZKCompanyDetailActivity.parseState(it, {
                    // Rebuilds the post picker's columns. A tap on tvPost before this arrives
                    // opens the picker with empty columns.
                    createPostDialogData(it)
                })
            }
            //获取公司基本信息
            companyInfoBean.observe(this@ZKCompanyDetailActivity) {
                this@ZKCompanyDetailActivity.parseState(it, {
                    setCompanyInfo(it)
                    // The only place where page 1 is first requested after launch, so the list
                    // stays empty if firm info fails. The failure branch below only prints the
                    // error and dismisses the loading dialog.
                    startJobList(1)
                }, {
                    run {
                        it.printStackTrace()
                        this@ZKCompanyDetailActivity.dismissDialog()
                    }
                })
            }
            //获取岗位列表
            mapJobListData.observe(this@ZKCompanyDetailActivity) {
                this@ZKCompanyDetailActivity.parseState(it, {
                    // Failures go to setAppException on the same list, so the list view itself
                    // shows both outcomes.
                    findViewById<CommonRecyclerView>(R.id.rlvData).setListData(it.list)
                }, {
                    findViewById<CommonRecyclerView>(R.id.rlvData).setAppException(it)
                    it.printStackTrace()
                })
            }
            //关注操作
            focusData.observe(this@ZKCompanyDetailActivity) {
                this@ZKCompanyDetailActivity.parseState(it, {
                    run {
                        // On success the local state is flipped from its current value rather than
                        // read back from the server. The request made in the click handler was
                        // chosen from this same value, so the two stay in step. If companyInfo is
                        // null, nothing changes.
                        if (companyInfo != null) {
                            if (companyInfo!!.isFocus?.equals("0") == true) {
                                companyInfo!!.isFocus = "1"
                                binding.tvFocusStatus.text = "已关注"
                                findViewById<TextView>(R.id.tvFocusStatus).setTextColor(resources.getColor(R.color.base_color_89A0E5))
                                findViewById<TextView>(R.id.tvFocusStatus).background = resources.getDrawable(R.drawable.bg_stroke_89a0e5_radius_14_transpant)
                                ZKToastUtils.showLong(this@ZKCompanyDetailActivity, "关注成功")
                            } else {
                                companyInfo!!.isFocus = "0"
                                binding.tvFocusStatus.text = "关注"
                                findViewById<TextView>(R.id.tvFocusStatus).background = resources.getDrawable(R.drawable.bg_89a0e5_radius_14)
                                ZKToastUtils.showLong(this@ZKCompanyDetailActivity, "取消关注成功")
                                findViewById<TextView>(R.id.tvFocusStatus).setTextColor(resources.getColor(R.color.white))
                            }
                        }
                    }
                }, {
                    ZKToastUtils.showLong(this@ZKCompanyDetailActivity, "关注失败，请重新操作")
                })
            }
        }
    }

    /**
     *     保存职位数据
     */
    private fun createPostDialogData(dataList: List<SectionBean>) {
        // Clears and refills everything on each response. The columns are built in step with
        // postList, then the "全部" entry and its empty child list are placed at index 0 of both
        // columns.
        postList.clear()
        postList.addAll(dataList)
        industryClassList.clear()
        classList.clear()
        for (i in dataList.indices) {
            industryClassList.add(dataList[i].name)
            val infoList = ArrayList<String>()
            for (i2 in dataList[i].children.indices) {
                infoList.add(dataList[i].children[i2].name)
            }
            classList.add(infoList)
        }
        industryClassList.add(0, "全部")
        classList.add(0, ArrayList<String>())
    }

    private var companyInfo: ZkCompanyInfoBean? = null

    /**
     *  设置公司介绍
     */
    private fun setCompanyInfo(bean: ZkCompanyInfoBean) {
        // Kept for the follow toggle and the share text, which both do nothing or fall back until
        // this is set.
        this.companyInfo = bean
        ZKImageLoaderUtil.getInstance().loadCorners(bean.info?.bgUrl, this, findViewById(R.id.ivTitle), ZKImageCornerType.BOTTOM, ZKDpUtil.dp2px(12), R.mipmap.icon_company_detail_header_bg)
        ZKImageLoaderUtil.getInstance().loadCorners(bean.info?.logoUrl, this, findViewById(R.id.ivCompanyLogo), ZKImageCornerType.ALL, ZKDpUtil.dp2px(10))
        binding.tvCompanyName.text = bean.info?.shortName
        // String concatenation turns any null field into the text "null".
        binding.tvCompanyInfo.text = bean.info?.industry + "  " + bean.info?.financing + " " + bean.info?.personnel
        bean.fansNum?.let { binding.tvFansCount.text = ZKNumberUtil.calculate(it.toLong(), "w") }
        // With a null isFocus, the button keeps whatever text and style it had before.
        if (bean.isFocus != null) {
            if (bean.isFocus?.equals("1") == true) {
                //已关注状体
                binding.tvFocusStatus.text = "已关注"
                findViewById<TextView>(R.id.tvFocusStatus).background = resources.getDrawable(R.drawable.bg_stroke_89a0e5_radius_14_transpant)
                findViewById<TextView>(R.id.tvFocusStatus).setTextColor(resources.getColor(R.color.base_color_89A0E5))
            } else {
                //未关注状态
                binding.tvFocusStatus.text = "关注"
                findViewById<TextView>(R.id.tvFocusStatus).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tvFocusStatus).background = resources.getDrawable(R.drawable.bg_89a0e5_radius_14)
            }
        }
        findViewById<TextView>(R.id.tvPostCount).text = bean.postNum
        // The certification badge is visible only when isCertification is exactly "1"; null, empty
        // or any other value hides it.
        if (bean.info?.isCertification != null && bean.info?.isCertification?.isNotEmpty() == true) {
            if (bean.info?.isCertification?.equals("1") == true) {
                findViewById<ImageView>(R.id.ivCompanyConfirm).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivCompanyConfirm).visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.ivCompanyConfirm).visibility = View.GONE
        }
    }

    private fun startJobList(page: Int) {
        // Returns without a request while firmId is null. Every filter change passes page 1, and
        // only onRequestData passes other pages.
        if (config.firmId == null) {
            return
        }
        viewModel?.getCompanyJobList(
            config.firmId, config.name, config.cityId, config.salaryMin, config.salaryMax, config.experienceType, page.toString()
        )
    }

    /**
     * Paging callback registered in initPostList; the page number is passed through unchanged with
     * the current filters.
     */
    override fun onRequestData(page: Int) {
        startJobList(page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a ZKWorkAroundItemBean and opens the job detail screen
        // with its id.
        val item = (adapter.getItem(position) as ZKWorkAroundItemBean)
        ZKJobDetailActivity.startActivity(this, item.id)
    }

    /**
     *     分享响应
     */
    private fun shareSHow() {
        // Does nothing until firm info has loaded. The share text joins the name, industry,
        // financing and personnel with spaces and is passed as two of the arguments.
        if (companyInfo != null) {
            val text = companyInfo?.info?.shortName + " " + companyInfo?.info?.industry + " " + companyInfo?.info?.financing + " " + companyInfo?.info?.personnel
            showShareDialog(this, text
                , companyInfo?.info?.logoUrl
                , companyInfo?.shareUrl
                , text, companyId, "4")
        }
    }
}
