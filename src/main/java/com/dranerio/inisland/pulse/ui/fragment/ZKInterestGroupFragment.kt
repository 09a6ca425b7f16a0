/*
 * Shows interest groups as a four-column grid of category labels above a paged group list, with a
 * recommend/newest tab header and a footer. On first visibility the fragment builds its views and
 * requests the categories. When the categories arrive they fill the grid and page 1 of the group
 * list is requested, while later pages come in through the list's paging callback. Pull-to-refresh
 * and page 1 both start again from the category request. Joining stores the tapped row, and a
 * successful join result marks that row joined and opens its team session through the IM bridge.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.common.widget.rlv.rlvinterface.ICommonRecyclerView
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.InterestClassBean
import com.dranerio.inisland.pulse.bean.InterestGroupEntity
import com.dranerio.inisland.pulse.databinding.FragmentInterestGroupBinding
import com.dranerio.inisland.pulse.ui.activity.InterestGroupActivity
import com.dranerio.inisland.pulse.ui.adapter.InterestHomeAdapter
import com.dranerio.inisland.pulse.ui.adapter.InterestTitleAdpter
import com.dranerio.inisland.pulse.ui.viewmodel.ZKInterestGroupViewModel

import kotlinx.android.synthetic.main.fragment_interest_group.*

import java.io.Serializable

class ZKInterestGroupFragment : ZKBaseFragment<FragmentInterestGroupBinding, ZKInterestGroupViewModel>(),
    ICommonRecyclerView, InterestHomeAdapter.OnAddGroupClick, OnItemClickListener {


    private var homeAdapter: InterestHomeAdapter? = null
    internal var interestTitleAdpter: InterestTitleAdpter? = null
    /**
     * Row whose join request was last sent, together with joinGroupPosition; both are set only in
     * onAddClickListener and read in onChangeJoinStatus, and -1 means no join yet.
     */
    private var joinGroupBean: InterestGroupEntity? = null
    /**
     * Chooses the list order sent as position: "1" when true, "2" when false; the header tabs flip
     * it.
     */
    private var isRcommend = true;
    /**
     * Every category with the "全部" entry at index 0, handed to InterestGroupActivity when a label
     * is clicked.
     */
    private val allInTopList = arrayListOf<InterestClassBean>()
    /**
     * At most the first 7 categories with "全部" appended last; this is the grid's data.
     */
    private val showLabeLList = arrayListOf<InterestClassBean>()
    private var joinGroupPosition = -1

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_interest_group
    }

    override fun initData() {

    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private fun initView() {
        onInitHeaderView()
        homeAdapter = InterestHomeAdapter(R.layout.item_interest_group_home_layout)
        // The tab header sits above the group rows in the adapter, which is why onChangeJoinStatus
        // shifts the stored position by one.
        homeAdapter?.addHeaderView(onCreateRecommendView())
        homeAdapter?.apply {
            val footView = View.inflate(this@ZKInterestGroupFragment.context, R.layout.item_footer_view_layout, null)
            addFooterView(footView)
        }
        rlvInterest.layoutManager = LinearLayoutManager(context)
        rlvInterest.adapter = homeAdapter
        // Registers this fragment as the ICommonRecyclerView, so paging requests arrive in
        // onRequestData.
        rlvInterest.setiCommonRecyclerView(false, this@ZKInterestGroupFragment);
        homeAdapter?.setOnAddClick(this)
        homeAdapter?.setOnItemClickListener(this)
        // Refresh belongs to smartLayout, and its listener resets the list to page 1 and reloads
        // categories, which then reload the groups.
        rlvInterest.setRefreshEnable(false)
        smartLayout.setEnableLoadMore(false)
        smartLayout.setOnRefreshListener {
            rlvInterest.setCurrentPage(1)
            viewModel.onGetInterestGroupClass(false)
        }
    }

    private fun onInitHeaderView() {
        interestTitleAdpter = context?.let { InterestTitleAdpter(it) }
        rlvHeader.apply {
            // Four columns, so the header's at most 8 labels (7 plus "全部") fill two rows.
            layoutManager = GridLayoutManager(context, 4)
            adapter = interestTitleAdpter
        }
        interestTitleAdpter?.setOnItemClick(object : InterestTitleAdpter.OnItemClick {
            override fun onItemClickListener(view: View, position: Int) {
                val bean: InterestClassBean? = interestTitleAdpter?.getData(position)
                val intent = Intent(context, InterestGroupActivity::class.java)
                // The extra gets the clicked category's id, or null if no bean is found at that
                // position.
                intent.putExtra("cated_id", bean?.id)
                intent.putExtra("label_list", allInTopList as Serializable)
                context?.run {
                    startActivity(intent)
                }
            }
        })
    }

    private fun onCreateRecommendView(): View {
        val headerView = View.inflate(context, R.layout.item_interest_header_layout, null)
        val tvRecommend = headerView.findViewById<TextView>(R.id.tvRecommend)
        val tvNewest = headerView.findViewById<TextView>(R.id.tvNewest)
        // Each tab restyles both tabs, records the order in isRcommend and reloads from page 1.
        tvRecommend.setOnClickListener {
            tvRecommend.setBackgroundResource(R.drawable.bg_4d6bc2_raduis_27)
            tvNewest.setBackgroundColor(resources.getColor(R.color.transparent))
            tvRecommend.setTextColor(resources.getColor(R.color.white))
            tvNewest.setTextColor(resources.getColor(R.color.base_color_666666))
            isRcommend = true
            onRequestGroupData("1")
        }
        tvNewest.setOnClickListener {
            tvNewest.setBackgroundResource(R.drawable.bg_4d6bc2_raduis_27)
            tvRecommend.setBackgroundColor(resources.getColor(R.color.transparent))
            tvRecommend.setTextColor(resources.getColor(R.color.base_color_666666))
            tvNewest.setTextColor(resources.getColor(R.color.white))
            isRcommend = false
            onRequestGroupData("1")
        }
        return headerView
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        initView()
        viewModel.onGetInterestGroupClass(true)
    }

    /**
     * 分页请求兴趣群列表
     */
    internal fun onRequestGroupData(page:String) {
        // Without a user id no request is sent.
        val userId = ZKCommInfoUtil.getUserId() ?: return
        val position = if (isRcommend) "1" else "2"
        // Only the first page resets the list's page counter, so later pages keep counting.
        if (page.equals("1")){
            rlvInterest.setCurrentPage(1)
        }
        viewModel.onGetInterestGroup(userId, "", position, "", page)
    }

    /**
     * Page 1 goes through the category request, which asks for group page 1 once it succeeds; page
     * 3 becomes onRequestGroupData("3").
     */
    override fun onRequestData(page: Int) {
        if (page == 1) {
            viewModel.onGetInterestGroupClass(false)
        } else {
            onRequestGroupData(page.toString())
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        //获取兴趣群分类
        viewModel.onGetInterestClassData.observe(this, Observer { liveDataResult ->
            parseState(liveDataResult, {
                // Assumes the success value is an ArrayList of categories.
                val list = it as ArrayList<InterestClassBean>
                interestTitleAdpter?.setData(getLabelList(list))
                rlvHeader.visibility = View.VISIBLE
                // The group list is requested only after the categories load; if they fail, the
                // grid is hidden and the list shows a network error instead.
                onRequestGroupData("1")
            }, {
                dismissDialog()
                rlvHeader.visibility = View.GONE
                rlvInterest.showNetError()
                smartLayout.finishRefresh()
            })
        })

        //获取兴趣群列表
        viewModel.onGetInterestGroupData.observe(
            this,
            Observer { liveDataResult ->
                parseState(liveDataResult, {
                    rlvInterest.setListData(it.list)
                    smartLayout.finishRefresh();
                }, {
                    dismissDialog()
                    rlvInterest.setAppException(it)
                    smartLayout.finishRefresh()
                })
            })

        /**
         * 加群
         */
        viewModel.onJoinGroupData.observe(this, Observer { resultState ->
            parseState(resultState, {
                onChangeJoinStatus()
            }, {
                it.printStackTrace()
                dismissDialog()
                ZKToastUtils.showLong(context, it.errorMsg)
            })
        })
    }

    /**
     * 加入群成功后更改状体
     */
    internal fun onChangeJoinStatus() {

        // The stored position counts the header row, so it must be at least 1 and is lowered by
        // one to index the data, e.g. adapter position 1 becomes data index 0.
        if (joinGroupPosition >= 1&& joinGroupBean!=null) {
            joinGroupBean?.isJoin = "1"
            joinGroupPosition -= 1
            homeAdapter?.setData(joinGroupPosition, joinGroupBean!!)
            // Opens the joined group's session only when the bridge store holds an IIMBridge;
            // otherwise only the row changes.
            ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName)?.run {
                if (this is IIMBridge) {
                    this.startTeamSession(context, joinGroupBean?.tid)
                }
            }
        }
    }

    /**
     * 获取topList；
     * 返回数据带有 全部类型；第一筛选最多展示就是前7个加上 全部选项；
     * 第二筛选表头时方便先查找要以 0 开始对应集合取值
     */
    internal fun getLabelList(dataList: ArrayList<InterestClassBean>): ArrayList<InterestClassBean> {
        //全部标签
        allInTopList.clear()
        showLabeLList.clear()
        var totalCount = 0
        val size = dataList.size
        if (size > 0) {
            for (index in 0 until size) {
                val interestBean = dataList[index]
                // Adds up every category's group count for the "全部" entry; the !! throws if a
                // category has no groupCount.
                totalCount += interestBean.groupCount!!
                allInTopList.add(interestBean)
                //筛选头部展示前7个数据，个数不足时不用补齐
                if (index <= 6) {
                    showLabeLList.add(interestBean)
                }

            }
        }
        //添加全部选项到头部
        val allInterestBean =
            InterestClassBean(totalCount, "", "", "全部", "", "", "全部")
        // "全部" goes first in the full list but last in the header list.
        allInTopList.add(0, allInterestBean)
        showLabeLList.add(allInterestBean)
        return showLabeLList
    }

    /**
     * 兴趣群展示点击跳转
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: InterestGroupEntity? = homeAdapter?.getItem(position)
        // Rows not yet joined ("0") open nothing; they are joined through the add button instead.
        if (item?.isJoin.equals("0")) {
            return
        }

        ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName)?.run {
            if (this is IIMBridge) {
                this.startTeamSession(context, item?.tid)
            }
        }
    }

    /**
     * 添加点击
     */
    override fun onAddClickListener(view: View, dataBean: InterestGroupEntity, position: Int) {
        // 0:否 1:是 群是否已加入
        if (dataBean?.isJoin.equals("1")) {
            ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName)?.run {
                if (this is IIMBridge) {
                    this.startTeamSession(context, dataBean?.tid)
                }
            }
            return
        }
        // With no user id no request is sent and the stored row stays as it was.
        val userId = ZKCommInfoUtil.getUserId() ?: return
        onJoinGroup(dataBean.tid.toString(), userId)
        // The result is matched to this row in onChangeJoinStatus, so a later tap replaces the row
        // that a pending result will update.
        joinGroupBean = dataBean
        joinGroupPosition = position
    }


    /**
     * 加群
     */
    private fun onJoinGroup(tid: String, uid: String) {
        viewModel.onJoinGroup(tid, uid);
    }


}
