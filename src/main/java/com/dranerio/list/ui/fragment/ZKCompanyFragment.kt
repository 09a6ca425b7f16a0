/*
 * Shows a paged, filterable list of companies and lets the user open a company or follow it. When
 * the fragment first becomes visible, it wires the list's page callback to search. Search sends
 * the page, the search text and the city and company filter strings to the view model. Results
 * come back through LiveData observers, which fill the adapter or show the empty or error state.
 * The city list and industries are fetched once and kept in fields, and the two filter dialogs are
 * built from them on first open. The dialog callbacks rewrite the filter fields and then call
 * setAutoRefresh on the list.
 */
package com.dranerio.list.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.City
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.filter.base.BaseFilterTabBean
import com.dranerio.inisland.filter.view.CitySelectDialog
import com.dranerio.inisland.filter.view.MultiSortDialog
import com.dranerio.list.BR
import com.dranerio.list.R
import com.dranerio.list.bean.Config
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.bean.ZKFilterBean
import com.dranerio.list.databinding.ListFragmentCompanyBinding
import com.dranerio.list.manager.ZKFilterConfigManager
import com.dranerio.list.ui.adapter.ZKCompanyAdapter
import com.dranerio.list.ui.viewmodel.ZKCompanyViewModel
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.list_fragment_company.*

/**
 * 公司页面
 */
class ZKCompanyFragment : ZKBaseFragment<ListFragmentCompanyBinding, ZKCompanyViewModel>() {


    // Built on first open and built again on later opens until companyDialogFullData is true.
    private lateinit var companySortDialog: MultiSortDialog

    // Built once, on the first open after province has loaded; later opens reuse it.
    private lateinit var citySelectDialog: CitySelectDialog

    // Sent with every page request and also set as the adapter key; setting it alone does not
    // reload the list.
    private var searchText= ""
    // Empty means no city filter; it is set from the city dialog callback, where the "全部" entry
    // gives an empty id.
    private var cityId = ""
    // These three hold comma-joined tagIds built in setCompanyFilterData; an empty string sends no
    // filter for that group.
    private var firmIndustryIds = ""
    private var firmFinancingTypes = ""
    private var firmPersonnelTypes = ""
    // Selection returned by the company dialog, kept so setCheckedIndex can restore the checks
    // when the reused dialog is shown again.
    private var companySelects = hashMapOf<Int, ArrayList<Int>>()
    // True only if industries and the filter config were both present when the dialog was last
    // built.
    private var companyDialogFullData = false
    // The industries list that already had "不限" inserted, compared by identity so a new fetched
    // list gets its own entry.
    private var allAddedIndustries: MutableList<ZKFilterBean.FilterItem>? = null
    // Set by the observers on success; a field stays null until its fetch succeeds.
    var industries: MutableList<ZKFilterBean.FilterItem>?= null
    var province: Province?= null
    var companyAdapter: ZKCompanyAdapter? = null
    // Row of the most recent follow tap, read by the followCompanyData observer when the result
    // arrives.
    var clickFollowPosition :Int = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.list_fragment_company
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    // Only stores the text; it takes effect on the next request made through search.
    fun setSearchText( searchText: String) {
        this.searchText = searchText
    }
    /**
     * Fragment执行懒加载
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        rvCompany.statusView.showLoading()
        // The callback gets the page to load; on page 1 the list scrolls to the top before the
        // request.
        rvCompany.setiCommonRecyclerView {
            if (rvCompany.currentPage == 1) {
                rvCompany.rlvData.scrollToPosition(0)
            }
            search(it.toString())
        }
        //获取城市数据
        viewModel.getCityList()
        //获取期望行业数据
        viewModel.getIndustriesList()
    }

    private fun search(pager:String){
        // currentPage is stored before the request because parseCompanyListData checks it for page
        // 1, e.g. "1" gives 1.
        rvCompany.currentPage  = pager.toInt()
        viewModel.getCompanyList(pager,perPage,searchText,cityId,firmIndustryIds,firmFinancingTypes,firmPersonnelTypes)
    }
    // Every request asks for 30 rows.
    private val perPage = "30"
    override fun initData() {
        super.initData()
        //初始化recycleView
        initRV()
        //公司
        llCompany.setOnClickListener {
            showCompanyFilterDialog()
        }
        //城市
        llCity.setOnClickListener {
            showCityFilterDialog()
        }
    }

    //展示城市筛选
    private fun showCityFilterDialog() {
        if (province ==null){
            ZKToastUtils.showShort(context,"获取数据失败")
            return
        }
        context?.let {
            if (!this::citySelectDialog.isInitialized){
                // 向list中添加一个对象
                province?.cityList?.add(0, City("", "全部"))
                // province is non-null here because of the check above; the callback stores the
                // chosen id, updates the label and refreshes.
                citySelectDialog = CitySelectDialog(it, listOf(province!!), { cityName, cityId ->
                    this.cityId = cityId
                    // A non-empty id marks the label blue with the city name; an empty id restores
                    // the default "城市" label.
                    if (!TextUtils.isEmpty(cityId)){
                        textCity.text = cityName
                        textCity.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                        ivCity.setImageResource(R.drawable.list_icon_arrow_down_blue)
                    }else{
                        resetCityFilterTextStatus()
                    }
                    // Called after cityId is updated, so a reload it starts carries the new city.
                    rvCompany.setAutoRefresh()
                })
            }else{
                // Reopening restores the dialog's selection to the current cityId.
                citySelectDialog.setSelectCity(cityId)
            }
        }
        citySelectDialog.show()
    }



    //初始化recycleView
    private fun initRV() {
        companyAdapter = ZKCompanyAdapter(R.layout.list_item_company, null)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        rvCompany.layoutManager = layoutManager
        rvCompany.adapter = companyAdapter
        // Only the registered child views trigger the child click listener below.
        companyAdapter?.addChildClickViewIds(R.id.llMorePosition, R.id.tvFollow)
        companyAdapter?.setOnItemChildClickListener { _, view, clickPosition ->
            if (view.id == R.id.llMorePosition) { //更多职位
                ARouter.getInstance().build("/Recruitment/ZKCompanyDetailActivity")
                    .withString("companyId",companyAdapter?.data?.get(clickPosition)?.id).navigation(activity)
            } else if (view.id == R.id.tvFollow) {
                // The position is stored before the request because the result observer only knows
                // this field, not the tapped row.
                clickFollowPosition = clickPosition
                val userId = ZKCommInfoUtil.getUserId()
                viewModel.followCompany(userId,companyAdapter!!.data[clickPosition]?.id)
            }
        }
        // Clicking a row itself opens the company homepage with that row's id.
        companyAdapter?.setOnItemClickListener { _, _, position ->
            //点击事件处理
            ARouter.getInstance().build("/Recruitment/CompanyHomepage").withString(
                "companyId",
                companyAdapter!!.data[position].id
            ).navigation(context)
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.apply {

            cityList.observe(this@ZKCompanyFragment) { resultState ->
                parseState(resultState, {
                    // Only success is handled here, so a failed fetch leaves province null.
                    province = it
                })
            }
            industriesList.observe(this@ZKCompanyFragment) { resultState ->
                parseState(resultState, {
                    industries = it
                })
            }

            companyList.observe(this@ZKCompanyFragment) { resultState ->
                parseCompanyListData(resultState)
            }

            followCompanyData.observe(this@ZKCompanyFragment) { resultState ->
                parseState(resultState, {
                    (companyAdapter!!.data[clickFollowPosition]).isFollow = ZKConstant.FollowStatus.STATUS_FOLLOW;
                    companyAdapter?.notifyItemChanged(clickFollowPosition)
                }, {
                    ZKToastUtils.showShort(context, it.errorMsg)
                })
            }
        }
    }
    //解析公司数据
    private fun parseCompanyListData(resultState: HttpResultState<ZKCommonListBean<ZKCompanyBean>>) {

        parseState(resultState, {
            // The key is updated on every result so the adapter works with the text that produced
            // these rows.
            companyAdapter?.key = searchText
            val companyList = it.list
            // resetLastPositionViewBg runs only when new rows arrive and the adapter already holds
            // rows.
            if (!companyList.isNullOrEmpty() && companyAdapter?.data != null && companyAdapter!!.data.size > 0) {
                companyAdapter?.resetLastPositionViewBg()
            }
            // For an empty first page the no-data icon and text are set before setListData, so the
            // empty state shows the search message.
            if (rvCompany.currentPage == 1&&(companyList.isNullOrEmpty())
            ){
                rvCompany.statusView.setNoDataIcon(R.drawable.icon_search_result_empty)
                rvCompany.statusView.setNoDataText("搜索不到相关信息")
            }
            rvCompany.setListData(companyList)
        }, {
            // Errors go to the list view to display.
            rvCompany.setAppException(it)
        })

    }

    private fun showCompanyFilterDialog() {
        // The dialog keeps the filter data it was built with. If industries or the config were not
        // loaded when it was built, it is built again on the next open.
        if (!this::companySortDialog.isInitialized || !companyDialogFullData) {
            // The flag is computed before building, so a dialog built with missing industries or
            // config is rebuilt on the next open.
            companyDialogFullData = industries != null && ZKFilterConfigManager.getFilterConfig() != null
            companySortDialog =
                MultiSortDialog(context, getCompanyFilterData()) { selectedSecondList, selects ->
                    setCompanyFilterData(selectedSecondList, selects)
                }

            companySortDialog.setTitle("公司要求")
        } else {
            companySortDialog.setCheckedIndex(companySelects)
        }
        companySortDialog.show()
    }

    private fun setCompanyFilterData(
        selectedSecondList: List<BaseFilterTabBean<BaseFilterTabBean<*>>>,
        selects: java.util.HashMap<Int, java.util.ArrayList<Int>>
    ) {
        // Saved so the next open of the reused dialog shows the same checks.
        companySelects = selects
        // Counts selected tabs other than "不限", e.g. two industries plus "不限" in financing gives 2
        // and the label "筛选2".
        var textCount = 0
        // Cleared first so tags from an earlier selection are not kept.
        firmIndustryIds = ""
        firmFinancingTypes = ""
        firmPersonnelTypes = ""

        for (i in selectedSecondList.indices) {
            // The groups come from getCompanyFilterData, which builds only ZKFilterBean items.
            val baseFilterTabBean = selectedSecondList[i] as ZKFilterBean
            val tabs = baseFilterTabBean.tabs
            if (tabs!!.size > 0) {
                for (j in tabs.indices) {
                    if ("不限" != tabs[j].tabName) {
                        textCount++
                    }
                    // The group's tag decides which string gets the tagId, e.g. industry tagIds 3
                    // and 7 give "3,7," before trimming.
                    if ("industries" == baseFilterTabBean.tag) {
                        firmIndustryIds += tabs[j].tagId + ","
                    } else if ("firmFinancingType" == baseFilterTabBean.tag) {
                        firmFinancingTypes += tabs[j].tagId + ","
                    } else if("firmPersonnelType" == baseFilterTabBean.tag){
                        firmPersonnelTypes += tabs[j].tagId + ","
                    }
                }
            }
        }
        // Each non-empty string ends with one extra comma, which is cut here, so "3,7," becomes
        // "3,7".
        if (firmIndustryIds.isNotEmpty()) {
            firmIndustryIds = firmIndustryIds.substring(0, firmIndustryIds.length - 1)
        }
        if (firmFinancingTypes.isNotEmpty()) {
            firmFinancingTypes = firmFinancingTypes.substring(0, firmFinancingTypes.length - 1)
        }
        if (firmPersonnelTypes.isNotEmpty()) {
            firmPersonnelTypes = firmPersonnelTypes.substring(0, firmPersonnelTypes.length - 1)
        }
        // With no counted selections the label returns to its default text and grey style.
        if (textCount == 0) {
            resetCompanyFilterTextStatus()
        } else {
            tvCompany.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
            tvCompany.text = "筛选$textCount"
            ivCompany.setImageResource(R.drawable.list_icon_arrow_down_blue)
        }

        // Called after all three strings are rebuilt, so a reload carries the new company filters.
        rvCompany.setAutoRefresh()
    }
    private fun resetCityFilterTextStatus() {
        textCity.text = "城市"
        textCity.setTextColor(resources.getColor(R.color.base_color_666666))
        ivCity.setImageResource(R.drawable.list_icon_arrow_down)
    }
    private fun resetCompanyFilterTextStatus() {
        tvCompany.text = "公司要求"
        ivCompany.setImageResource(R.drawable.list_icon_arrow_down)
        tvCompany.setTextColor(resources.getColor(R.color.base_color_666666))
    }

    // Groups are added in a fixed order, with industries first and then financing and personnel,
    // each only when its data has loaded, so the dialog can have zero to three groups.
    private fun getCompanyFilterData(): List<ZKFilterBean> {
        val data: MutableList<ZKFilterBean> = ArrayList()
        val filterConfig: Config? = ZKFilterConfigManager.getFilterConfig()
        if (industries !=null){
            val industryItem = ZKFilterBean.FilterItem()
            industryItem.tabName = "不限"
            industryItem.setId("")
            // "不限" is put at the front of the fetched industries with an empty id. The dialog can
            // be built again, so the entry is added only once per fetched list.
            if (allAddedIndustries !== industries) {
                industries?.add(0,industryItem)
                allAddedIndustries = industries
            }
            val bean = ZKFilterBean()
            bean.tabName = "期望行业"
            bean.setSingleOrMultiply(1)
            bean.setDefaultShowCount(8)
            bean.tabs = industries
            bean.tag = "industries"
            data.add(bean)
        }
        if (filterConfig != null) {
            // setTag returns the bean itself so it can be added directly; both config groups must
            // be non-null when the config exists.
            data.add(filterConfig.firmFinancingType!!.setTag("firmFinancingType"))
            data.add(filterConfig.firmPersonnelType!!.setTag("firmPersonnelType"))
        }
        return data
    }
}
