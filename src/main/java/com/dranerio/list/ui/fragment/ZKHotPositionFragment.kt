/*
 * Shows a paged list of job positions loaded through ZKPositionViewModel, with a header of sort
 * tabs and a sort popup that change the query and reload from page one. Every query filter lives
 * in a mutable field, and each request reads those fields. A tab or popup click therefore rewrites
 * order, secondOrder or the coordinates first, and only then calls search. The list widget
 * rvPosition asks for pages through its callback, and the observed positionList result goes back
 * into rvPosition or is reported to it as an error.
 */
package com.dranerio.list.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.getDrawable
import com.dranerio.common.utils.ZKLocationInfoUtils
import com.dranerio.common.utils.ZKScreenUtils
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.BR
import com.dranerio.list.R
import com.dranerio.list.databinding.ListFragmentNewPositionBinding
import com.dranerio.list.ui.adapter.ZKPositionAdapter
import com.dranerio.list.ui.popup.PositionSortPopupWindow
import com.dranerio.list.ui.viewmodel.ZKPositionViewModel
import kotlinx.android.synthetic.main.list_fragment_new_position.*
import razerdp.basepopup.BasePopupWindow

class ZKHotPositionFragment : ZKBaseFragment<ListFragmentNewPositionBinding, ZKPositionViewModel>() {

    private var positionAdapter: ZKPositionAdapter? = null
    /**
     * Page size sent with every request, as text.
     */
    private val perPage = "30"

    /**
     * Read at each search, so a value set through this field or typeName after the first page only
     * affects later requests.
     */
    var name = ""
    /**
     * cityId through firmPersonnelTypes are private and never reassigned here, so every request
     * sends them as empty strings.
     */
    private var cityId = ""
    private var salary = ""
    private var degrees = ""
    private var experienceTypes = ""
    private var firmIndustryIds = ""
    private var firmFinancingTypes = ""
    private var firmPersonnelTypes = ""
    /**
     * Coordinates stay empty unless the nearby tab is chosen; the recommend and newest tabs clear
     * them again.
     */
    private var longitude = ""
    private var latitude = ""
    /**
     * Primary sort key; the default matches the recommend tab that createHeaderView highlights at
     * start.
     */
    private var order = "clickNumDesc"
    /**
     * Salary sort chosen in the popup, empty for none; tab handlers pass the current value back,
     * so it survives tab switches.
     */
    private var secondOrder = ""

    /**
     * Only the first page request made by the list widget shows loading; tab and popup reloads
     * pass true themselves.
     */
    private var isFirstShowLoading: Boolean = true

    companion object {
        const val TYPE_ASSISTANT = "项目助理"
        const val TYPE_ANALYST = "需求分析师"
        const val TYPE_PM = "产品经理"
    }

    fun typeName(name: String) {
        this.name = name
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.list_fragment_new_position
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        initRV()
    }


    /**
     * pager must be numeric text, since toInt throws on anything else; the coordinates come from
     * the fields.
     */
    private fun search(pager: String, isShowLoading: Boolean) {
        rvPosition.setCurrentPage(pager.toInt())
        viewModel.getHotPositionList(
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
            order,
            secondOrder,
            isShowLoading
        )
    }

    /**
     * Sends the given coordinates instead of the fields; the nearby handler stores the same values
     * in the fields first, so later paging through the other overload keeps them.
     */
    private fun search(
        pager: String,
        longitude: String,
        latitude: String,
        isShowLoading: Boolean
    ) {
        rvPosition.setCurrentPage(pager.toInt())
        viewModel.getHotPositionList(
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
            order,
            secondOrder,
            isShowLoading
        )
    }


    private fun initRV() {
        // Starts with no rows; rows arrive through rvPosition.setListData in parsePositionData.
        positionAdapter = ZKPositionAdapter(R.layout.list_item_position, null)
        positionAdapter!!.isHomePosition = true
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvPosition.layoutManager = layoutManager
        rvPosition.adapter = positionAdapter
        rvPosition.setItemDecoration(
            ItemDecoration(
                this.context,
                resources.getColor(R.color.base_color_F4F5FA),
                ZKScreenUtils.getScreenWidth(this.context),
                6F
            )
        )

        // The widget supplies the page number; the flag is read before it is cleared, so only the
        // first call passes true.
        rvPosition.setiCommonRecyclerView { pager ->
            search(pager.toString(), isFirstShowLoading)
            isFirstShowLoading = false
        }

        createHeaderView()
        positionAdapter?.setOnItemClickListener { adapter, _, position ->
            val positionBean = adapter.getItem(position) as ZKPositionBean
            ARouter.getInstance().build("/Recruitment/ZKJobDetailActivity")
                .withString("job_id", positionBean.id).navigation()
        }
    }

    /**
     * 请求监听
     * 响应
     */
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.run {
            // Observed with the fragment as lifecycle owner, so results arrive only while it is
            // active.
            positionList.observe(this@ZKHotPositionFragment) { resultState ->
                parsePositionData(resultState)
            }
        }
    }

    /**
     * 数据相应
     *
     * @param  resultState  响应结果
     */
    private fun parsePositionData(resultState: HttpResultState<ZKCommonListBean<ZKPositionBean>>) {
        // On success the page's list goes to rvPosition; on failure the exception is handed to
        // rvPosition.
        parseState(resultState, { data ->
            rvPosition.setListData(data.list)
            // Checked after setListData: with no rows in the adapter the header is rounded on all
            // sides, otherwise only on top.
            binding.includeHead.llSequence.setBackgroundResource(
                if ((positionAdapter?.data ?: emptyList()).isEmpty()) R.drawable.bg_white_radius_24
                else R.drawable.bg_white_top_radius_24
            )
        }, { rvPosition.setAppException(it) })
    }


    /**
     * 初始化头部排序选项
     */
    private fun createHeaderView() {
        // Initial state highlights the recommend tab to match the default order clickNumDesc.
        binding.includeHead.tvRecommend.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
        binding.includeHead.tvRecommend.setTextColor(requireContext().resources.getColor(R.color.base_color_4d6bc2))
        binding.includeHead.tvNearBy.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
        binding.includeHead.tvNearBy.setTextColor(requireContext().resources.getColor(R.color.base_color_ABAFB3))
        binding.includeHead.tvNewest.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
        binding.includeHead.tvNewest.setTextColor(requireContext().resources.getColor(R.color.base_color_ABAFB3))
        // Each tab handler repeats the same styling: the chosen tab gets the rounded drawable and
        // 4d6bc2 text, the other two turn transparent with ABAFB3 text.
        binding.includeHead.tvRecommend.setOnClickListener {
            binding.includeHead.tvRecommend.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
            binding.includeHead.tvRecommend.setTextColor(requireContext().resources.getColor(R.color.base_color_4d6bc2))
            binding.includeHead.tvNearBy.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
            binding.includeHead.tvNearBy.setTextColor(requireContext().resources.getColor(R.color.base_color_ABAFB3))
            binding.includeHead.tvNewest.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
            binding.includeHead.tvNewest.setTextColor(requireContext().resources.getColor(R.color.base_color_ABAFB3))
            // search reads the stored coordinates, so without clearing them a location saved by
            // the nearby tab would still be sent.
            longitude = ""
            latitude = ""
            setReqParameter(orderStr = "clickNumDesc", secondOrder = secondOrder, pager = "1")
        }
        binding.includeHead.tvNearBy.setOnClickListener {
            binding.includeHead.tvRecommend.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
            binding.includeHead.tvRecommend.setTextColor(requireContext().resources.getColor(R.color.base_color_ABAFB3))
            binding.includeHead.tvNearBy.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
            binding.includeHead.tvNearBy.setTextColor(requireContext().resources.getColor(R.color.base_color_4d6bc2))
            binding.includeHead.tvNewest.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
            binding.includeHead.tvNewest.setTextColor(requireContext().resources.getColor(R.color.base_color_ABAFB3))
            // Sets order directly instead of using setReqParameter, and secondOrder is kept; for
            // example, salaryMinAsc chosen earlier is sent together with distanceAsc.
            order = "distanceAsc"
            // Location is read at click time and sent as text.
            longitude = ZKLocationInfoUtils.getLocationInfo().longitude.toString()
            latitude = ZKLocationInfoUtils.getLocationInfo().latitude.toString()
            search("1", longitude, latitude, true)
            // Returns the list to the top so the new first page is in view.
            rvPosition.rlvData.scrollToPosition(0)
        }
        binding.includeHead.tvNewest.setOnClickListener {
            binding.includeHead.tvRecommend.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
            binding.includeHead.tvRecommend.setTextColor(requireContext().resources.getColor(R.color.base_color_ABAFB3))
            binding.includeHead.tvNearBy.setBackgroundColor(requireContext().resources.getColor(R.color.transparent))
            binding.includeHead.tvNearBy.setTextColor(requireContext().resources.getColor(R.color.base_color_ABAFB3))
            binding.includeHead.tvNewest.setTextColor(requireContext().resources.getColor(R.color.base_color_4d6bc2))
            binding.includeHead.tvNewest.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
            binding.includeHead.tvNewest.background = context?.getDrawable(R.drawable.bg_f4f5fa_radius_20)
            longitude = ""
            latitude = ""
            // Same flow as the recommend tab, with release time as the primary key.
            setReqParameter(orderStr = "releasedAtDesc", secondOrder = secondOrder, pager = "1")
        }

        // The popup is anchored to the sort label.
        binding.includeHead.tvSort.setOnClickListener { view ->
            createPopup(view)
        }
    }

    private fun createPopup(view: View){
        // A new popup is built on every click, and its listeners are attached to that instance
        // only.
        val popup = PositionSortPopupWindow(activity)
        val tvAllSort: TextView = popup.findViewById(R.id.tvSortAll)
        val tvGradation: TextView = popup.findViewById(R.id.tvWagesAscending)
        val tvAscending: TextView = popup.findViewById(R.id.tvSalaryAscending)
        popup.setBackgroundColor(Color.TRANSPARENT)
        // Shown below the anchor and centred horizontally.
        popup.setPopupGravity(Gravity.BOTTOM.or(Gravity.CENTER_HORIZONTAL))
        popup.showPopupWindow(view)
        tvAllSort.setOnClickListener {
            popup.dismiss()
            binding.includeHead.tvSort.text = "综合排序"
            // Keeps the current primary order and clears only the salary sort.
            setReqParameter(order, secondOrder = "", pager = "1")
        }
        tvAscending.setOnClickListener {
            popup.dismiss()
            binding.includeHead.tvSort.text = "薪资升序"
            // The view held as tvAscending sends salaryMinAsc.
            setReqParameter(order, secondOrder = "salaryMinAsc", pager = "1")
        }
        tvGradation.setOnClickListener {
            popup.dismiss()
            binding.includeHead.tvSort.text = "薪资降序"
            // The view held as tvGradation sends salaryMinDesc.
            setReqParameter(order, secondOrder = "salaryMinDesc", pager = "1")
        }
        // The arrow points up while the popup is open and goes back down on dismiss.
        popup.setOnPopupWindowShowListener { setTvSortImager(false) }
        popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                setTvSortImager(true)
            }
        })
    }

    /**
     * true draws the down arrow, false the up arrow, at the end of tvSort; tvSort is looked up
     * through the fragment's view, which must exist at that point.
     */
    private fun setTvSortImager(isShow: Boolean) {
        if (isShow) TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                view?.findViewById<TextView>(R.id.tvSort)!!,
                null,
                null,
                getDrawable(requireActivity(), R.drawable.ic_vector_arrow_down_small),
                null
            )
        else TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                view?.findViewById<TextView>(R.id.tvSort)!!,
                null,
                null,
                getDrawable(requireActivity(), R.drawable.ic_vector_arrow_up_small),
                null
            )
    }

    /**
     * 设置请求参数
     *
     * @param orderStr     排序
     * @param secondOrder 二级排序，和排序共同使用
     * @param pager       页面，从1开始
     */
    private fun setReqParameter(orderStr: String, secondOrder: String, pager: String) {
        // Fields are written before search because search reads them.
        order = orderStr
        this.secondOrder = secondOrder
        search(pager, true)
        // Scrolls to the top so the reloaded first page is shown from its start.
        rvPosition.rlvData.scrollToPosition(0)
    }

}
