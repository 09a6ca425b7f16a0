/*
 * Shows a paged, searchable list of job positions that can be filtered by keyword, city, sort
 * order and two multi-select groups of company and position requirements. Every filter value is
 * kept in the fragment's string fields. A dialog callback rewrites its fields, updates its header
 * label and calls rvPosition.setAutoRefresh. Requests go out only through search, which the list's
 * page callback calls and which sends all the fields to the view model. Results come back through
 * the positionList LiveData into parsePositionData, while the city and industry lists load once on
 * first visibility and are needed before the city and company dialogs can offer them.
 */
package com.dranerio.list.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.City
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKScreenUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.filter.base.BaseFilterTabBean
import com.dranerio.inisland.filter.view.CitySelectDialog
import com.dranerio.inisland.filter.view.MultiSortDialog
import com.dranerio.inisland.filter.view.SortSelectDialog
import com.dranerio.list.BR
import com.dranerio.list.R
import com.dranerio.list.bean.ZKFilterBean
import com.dranerio.list.databinding.ListFragmentPositionBinding
import com.dranerio.list.manager.ZKFilterConfigManager
import com.dranerio.list.ui.adapter.ZKPositionAdapter
import com.dranerio.list.ui.viewmodel.ZKPositionViewModel
import kotlinx.android.synthetic.main.list_fragment_position.*
import java.util.ArrayList
import java.util.HashMap

class ZKPositionFragment : ZKBaseFragment<ListFragmentPositionBinding, ZKPositionViewModel>() {

    /**
     * Page size sent with every request, kept as a String because getPositionList takes only
     * string arguments.
     */
    private val perPage: String = "30"
    /**
     * Search keyword; only setSearchText changes it, and parsePositionData also hands it to the
     * adapter.
     */
    private var name: String = ""
    private var cityId: String = ""

    /**
     * Position filters as comma-joined tag ids built by setPositionFilterData, for example "a,b";
     * empty when the group has no ids.
     */
    private var salary: String = ""
    private var degrees: String = ""
    private var experienceTypes: String = ""

    /**
     * Company filters, built the same way by setCompanyFilterData.
     */
    private var firmIndustryIds: String = ""
    private var firmFinancingTypes: String = ""
    private var firmPersonnelTypes: String = ""

    private var longitude: String = ""
    private var latitude: String = ""
    /**
     * Sort id from the sort dialog; the default "综合排序" option sets it to an empty string.
     */
    private var order: String = ""

    private var positionAdapter: ZKPositionAdapter? = null
    /**
     * These maps are handed back to the dialogs through setCheckedIndex on reopen, so earlier
     * selections show as checked again.
     */
    private var companySelects = HashMap<Int, ArrayList<Int>>()//记录公司要求的筛选结果数据
    private var positionSelects = HashMap<Int, ArrayList<Int>>()//记录职位要求的筛选结果数据

    /**
     * Null until the city list request succeeds; showCityFilterDialog shows a toast and returns
     * while it is null.
     */
    private var province: Province? = null
    /**
     * Null until the industries request succeeds; companyFilterData inserts a "不限" entry at its
     * front.
     */
    private var industries: MutableList<ZKFilterBean.FilterItem>? = null

    /**
     * Each dialog is created on first open and then reused, so its option list is fixed at that
     * moment.
     */
    private var citySelectDialog: CitySelectDialog? = null
    private var companySortDialog: MultiSortDialog? = null
    private var positionSortDialog: MultiSortDialog? = null
    private var sortSelectDialog: SortSelectDialog? = null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.list_fragment_position
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The loading view stays up until the first parsePositionData call replaces it with data
        // or an error.
        rvPosition.statusView.showLoading()
        //网络请求数据刷新
        rvPosition.setiCommonRecyclerView { page ->
            if (rvPosition.getCurrentPage() == 1) {
                // The current page read here still holds the previous request's page, because
                // search updates it only after this check.
                rvPosition.rlvData.scrollToPosition(0)
            }
            search(page.toString());
        }
        //获取城市列表数据
        viewModel.getCityList_2()
        // Both requests run once; their results land in province and industries through the
        // observers set in onCreateObserver.
        viewModel.getIndustriesList_2()
    }

    /**
     * 设置输入框搜索关键字
     *
     */
    fun setSearchText(searchText: String) {
        // Only stores the keyword and does not reload; it takes effect on the next search.
        name = searchText
    }

    private fun search(pager: String) {
        // Stored before the request so parsePositionData can tell whether the response belongs to
        // page 1.
        rvPosition.setCurrentPage(pager.toInt())
        // Arguments are positional strings and must follow getPositionList's parameter order
        // exactly.
        viewModel.getPositionList(
            pager,
            perPage,
            name,
            cityId,
            salary,
            degrees,
            experienceTypes,
            firmIndustryIds,
            firmFinancingTypes,
            firmPersonnelTypes,
            longitude,
            latitude,
            order
        )
    }

    override fun initData() {
        super.initData()
        // The adapter must exist before any filter callback triggers a refresh that fills it.
        initRV()
        //公司筛选条件Dialog
        llCompany.setOnClickListener {
            showCompanyFilterDialog()
        }
        //职位筛选条件Dialog
        llPosition.setOnClickListener {
            showPositionFilterDialog()
        }
        //排序筛选条件Dialog
        llSequence.setOnClickListener {
            showSortFilterDialog();
        }
        //城市筛选条件Dialog
        llCity.setOnClickListener {
            showCityFilterDialog()
        }
    }

    private fun initRV() {
        positionAdapter = ZKPositionAdapter(R.layout.list_item_position, null)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvPosition.setLayoutManager(layoutManager)
        rvPosition.setAdapter(positionAdapter)
        // Divider in the page background color, spanning the full screen width, with 6f passed as
        // its size.
        rvPosition.setItemDecoration(
            ItemDecoration(
                context,
                resources.getColor(R.color.base_color_F4F5FA),
                ZKScreenUtils.getScreenWidth(context),
                6f
            )
        )
        // Opens the job detail route with the clicked row's id under "job_id"; the id can be null.
        positionAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            ARouter.getInstance()
                .build("/Recruitment/ZKJobDetailActivity")
                .withString(
                    "job_id",
                    positionAdapter!!.getData()[position]?.id
                )
                .navigation()

        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // All three observers are bound to this fragment as lifecycle owner.
        viewModel?.run {
            positionList.observe(this@ZKPositionFragment, Observer { resultState ->
                parsePositionData(resultState)
            })
            // Only a success handler is passed, and it keeps the loaded Province for the city
            // dialog.
            cityList.observe(this@ZKPositionFragment

            ) { resultState ->
                parseState(
                    resultState,
                    {
                        province = it
                    }
                )
            }
            // Likewise, only a success handler is passed here; it keeps the industries for the
            // company dialog.
            industriesList.observe(this@ZKPositionFragment

            ) { resultState ->
                parseState(
                    resultState,
                    {
                        industries = it
                    }
                )
            }
        }

    }

    /**
     * Turns a position list response into list updates; failures go to rvPosition.setAppException.
     */
    private fun parsePositionData(resultState: HttpResultState<ZKCommonListBean<ZKPositionBean>>) {
        parseState(
            resultState,
            {
                it.let {
                    if (positionAdapter != null) {
                        // The adapter receives the keyword before the new rows are bound.
                        positionAdapter!!.key = name
                    }
                    val list: List<ZKPositionBean?>? = it.list
                    // Resets the last highlighted row background only when new rows arrive and the
                    // adapter already holds rows.
                    if (!list.isNullOrEmpty() && positionAdapter?.getData() != null && positionAdapter?.getData()!!.size > 0) {
                        positionAdapter!!.resetLastPositionViewBg()
                    }
                    // The empty-result icon and text are set only for page 1; an empty later page
                    // leaves the status view alone.
                    if (rvPosition.getCurrentPage() == 1) {
                        if (list.isNullOrEmpty()) {
                            rvPosition.statusView.setNoDataIcon(R.drawable.icon_search_result_empty)
                            rvPosition.statusView.setNoDataText("搜索不到相关信息")
                        }
                    }
                    // Runs even when the list is null or empty, so the list view decides how to
                    // show an empty page.
                    rvPosition.setListData(list)
                }
            },
            {
                rvPosition.setAppException(it)
            }
        )
    }

    /**
     * 排序筛选条件Dialog
     */
    private fun showSortFilterDialog() {
        // Options pair a label with a sort id, for example choosing "时间排序" sets order to
        // "releasedAtDesc" and shows that label in blue.
        if (context != null) {
            if (sortSelectDialog == null) {
                sortSelectDialog = SortSelectDialog(
                    context!!, listOf(
                        "综合排序" to "",
                        "时间排序" to "releasedAtDesc",
                        "热门排序" to "clickNumDesc"
                    )
                ) { sortType, sortId ->
                    order = sortId
                    textSortType.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                    ivSort.setImageResource(R.drawable.list_icon_arrow_down_blue)
                    textSortType.text = sortType
                    rvPosition.setAutoRefresh()
                }
            }
            sortSelectDialog!!.show()
        }
    }

    /**
     * 城市选择Dialog
     */
    private fun showCityFilterDialog() {
        // Checked before the context check, so a failed or pending city load only shows a toast.
        if (province == null) {
            ZKToastUtils.showShort(context, "获取数据失败")
            return
        }
        if (context != null) {
            if (citySelectDialog != null) {
                // On reopen the dialog is told the current cityId so it marks the active choice.
                citySelectDialog?.setSelectCity(cityId)
            } else {
                // Runs only when the dialog is first built, so the "全部" entry with an empty id is
                // inserted into the province's cities once; picking it clears cityId and resets
                // the label.
                province?.cityList?.add(0, City("", "全部"))
                citySelectDialog =
                    CitySelectDialog(context!!, listOf(province!!)) { cityName, cityId ->
                        this@ZKPositionFragment.cityId = cityId
                        if (!TextUtils.isEmpty(cityId)) {
                            textCity.setText(cityName)
                            textCity.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                            ivCity.setImageResource(R.drawable.list_icon_arrow_down_blue)
                        } else {
                            resetCityFilterTextStatus()
                        }
                        rvPosition.setAutoRefresh()
                    }
            }
        }
        citySelectDialog!!.show()
    }

    /**
     * 显示公司筛选Dialog
     */
    private fun showCompanyFilterDialog() {
        // The company options are read from companyFilterData only here, so industries loaded
        // later are not added to an existing dialog.
        if (companySortDialog == null) {
            companySortDialog =
                MultiSortDialog(context, companyFilterData) { tabList, selects -> //返回选择的条件结果数据
                    setCompanyFilterData(tabList, selects)
                };
            companySortDialog!!.setTitle("公司要求")
        } else {
            // Restores the checked positions from the last confirmed selection.
            companySortDialog!!.setCheckedIndex(companySelects)
        }
        companySortDialog!!.show()
    }

    /**
     * 设置公司筛选条件
     *
     * @param selectedSecondList 结果数据
     */
    private fun setCompanyFilterData(
        selectedSecondList: List<BaseFilterTabBean<BaseFilterTabBean<*>?>?>?,
        selects: HashMap<Int, ArrayList<Int>>
    ) {
        // Fields are cleared before rebuilding so ids from an earlier selection cannot carry over.
        companySelects = selects
        firmIndustryIds = ""
        firmFinancingTypes = ""
        firmPersonnelTypes = ""
        // Counts chosen tabs other than "不限"; the count becomes the "筛选N" label.
        var size = 0
        //遍历筛选条件的结果获取相应条件的筛选值
        selectedSecondList!!.run {
            this.forEach { s ->
                var baseFilterTabBean = s as ZKFilterBean
                baseFilterTabBean.tabs!!.forEach {
                    if ("不限" != it.tabName) {
                        size++
                    }
                    if ("industries" == baseFilterTabBean.tag) {
                        // Each id gets a trailing comma, for example ids 3 and 7 give "3,7,",
                        // which the trimming below turns into "3,7".
                        firmIndustryIds += it.tagId + ","
                    } else if ("firmFinancingType" == baseFilterTabBean.tag) {
                        firmFinancingTypes += it.tagId + ","
                    } else if ("firmPersonnelType" == baseFilterTabBean.tag) {
                        firmPersonnelTypes += it.tagId + ","
                    }
                }
            }
        }
        if (firmIndustryIds.isNotEmpty()) {
            firmIndustryIds = firmIndustryIds.substring(0, firmIndustryIds.length - 1)
        }
        if (firmFinancingTypes.isNotEmpty()) {
            firmFinancingTypes = firmFinancingTypes.substring(0, firmFinancingTypes.length - 1)
        }
        if (firmPersonnelTypes.isNotEmpty()) {
            firmPersonnelTypes = firmPersonnelTypes.substring(0, firmPersonnelTypes.length - 1)
        }
        // No real choice restores the default gray label; otherwise, with two choices for example,
        // the label reads "筛选2" in blue.
        if (size == 0) {
            resetCompanyFilterTextStatus()
        } else {
            tvCompany.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
            tvCompany.text = "筛选" + size
            ivCompany.setImageResource(R.drawable.list_icon_arrow_down_blue)
        }
        rvPosition.setAutoRefresh()
    }

    /**
     * 获取公司筛选条件数据
     */
    private val companyFilterData: List<ZKFilterBean>
        get() {
            // Rebuilds the group list on each read from the stored industries and the shared
            // filter config.
            val list: MutableList<ZKFilterBean> = ArrayList()
            val filterConfig = ZKFilterConfigManager.getFilterConfig()

            if (industries != null) {
                val filterItem = ZKFilterBean.FilterItem()
                filterItem.tabName = "不限"
                filterItem.setId("")
                // Inserts the "不限" item, which has an empty id, at index 0 of the stored
                // industries list itself.
                industries?.run {
                    (industries as MutableList<ZKFilterBean.FilterItem>).add(0, filterItem);
                }
                val expectIndustry = ZKFilterBean()
                expectIndustry.tabName = "期望行业"
                expectIndustry.setSingleOrMultiply(1)
                expectIndustry.setDefaultShowCount(8)
                expectIndustry.setTabs(industries)
                expectIndustry.setTag("industries")
                list.add(expectIndustry)
            }


            // Without a config only the industries group, if loaded, is offered.
            filterConfig?.let {
                // setTag returns the bean itself, and these tag strings must match the ones
                // compared in setCompanyFilterData.
                list.add(
                    it.firmFinancingType!!.setTag("firmFinancingType")
                )
                list.add(
                    it.firmPersonnelType!!.setTag("firmPersonnelType")
                )
            }
            return list
        }

    /**
     * 显示职位筛选Dialog
     */
    private fun showPositionFilterDialog() {
        // Same lazy creation and restore pattern as the company dialog, using positionFilterData
        // and positionSelects.
        if (positionSortDialog == null) {
            positionSortDialog =
                MultiSortDialog(context, positionFilterData) { tabList, selects ->

                    setPositionFilterData(tabList, selects)
                };
            positionSortDialog!!.setTitle("职位要求")
        } else {
            positionSortDialog!!.setCheckedIndex(positionSelects)
        }
        positionSortDialog!!.show()
    }

    /**
     * 设置职位筛选条件
     *
     * @param selectedSecondList 结果数据
     */
    private fun setPositionFilterData(
        selectedSecondList: List<BaseFilterTabBean<BaseFilterTabBean<*>?>?>?,
        selects: HashMap<Int, ArrayList<Int>>
    ) {
        // Mirrors setCompanyFilterData for the salary, degree and experienceType groups.
        positionSelects = selects
        salary = ""
        degrees = ""
        experienceTypes = ""
        var size = 0
        selectedSecondList!!.run {
            this.forEach { s ->
                var baseFilterTabBean = s as ZKFilterBean
                baseFilterTabBean.tabs!!.forEach {

                    if ("不限" != it.tabName) {
                        size++
                    }
                    if ("salary" == baseFilterTabBean.tag) {
                        salary += it.tagId + ","
                    } else if ("degree" == baseFilterTabBean.tag) {
                        degrees += it.tagId + ","
                    } else if ("experienceType" == baseFilterTabBean.tag) {
                        experienceTypes += it.tagId + ","
                    }
                }
            }
        }

        // Removes the trailing comma left by the loop above.
        if (salary.isNotEmpty()) {
            salary = salary.substring(0, salary.length - 1)
        }
        if (degrees.isNotEmpty()) {
            degrees = degrees.substring(0, degrees.length - 1)
        }
        if (experienceTypes.isNotEmpty()) {
            experienceTypes = experienceTypes.substring(0, experienceTypes.length - 1)
        }
        // With no real choice the label returns to "职位要求"; otherwise it shows "筛选" followed by the
        // count.
        if (size == 0) {
            resetPositionFilterTextStatus()
        } else {
            tvPosition.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
            tvPosition.text = "筛选" + size
            ivPosition.setImageResource(R.drawable.list_icon_arrow_down_blue)
        }
        rvPosition.setAutoRefresh()
    }

    /**
     * Restores the default city label, gray text and plain arrow; the city callback uses it when
     * cityId is empty.
     */
    private fun resetCityFilterTextStatus() {
        textCity.text = "城市"
        textCity.setTextColor(resources.getColor(R.color.base_color_666666))
        ivCity.setImageResource(R.drawable.list_icon_arrow_down)
    }

    private fun resetPositionFilterTextStatus() {
        tvPosition.text = "职位要求"
        ivPosition.setImageResource(R.drawable.list_icon_arrow_down)
        tvPosition.setTextColor(resources.getColor(R.color.base_color_666666))
    }

    private fun resetCompanyFilterTextStatus() {
        tvCompany.text = "公司要求"
        ivCompany.setImageResource(R.drawable.list_icon_arrow_down)
        tvCompany.setTextColor(resources.getColor(R.color.base_color_666666))
    }

    /**
     * 获取职位条件数据
     */
    private val positionFilterData: List<ZKFilterBean>
        get() {
            // Returns an empty list when no filter config is available, so the dialog then has no
            // groups.
            val list: MutableList<ZKFilterBean> = ArrayList()
            val filterConfig = ZKFilterConfigManager.getFilterConfig()
            filterConfig?.let {

                // Tags must match the strings compared in setPositionFilterData, or the chosen ids
                // are never collected.
                list.add(
                    it.salary!!.setTag("salary")
                )
                list.add(
                    it.degree!!.setTag("degree")
                )
                list.add(
                    it.experienceType!!.setTag("experienceType")
                )
            }
            return list
        }
}
