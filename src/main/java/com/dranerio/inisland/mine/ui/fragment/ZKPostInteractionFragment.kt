/*
 * Shows one of two paged interaction lists, chosen by the type that newFragment stores in the
 * arguments. UNREAD_INTERACT requests and observes unread items, and any other type uses the read
 * request and LiveData. The first load, refreshes and load-more all go through getList. Tapping an
 * unread item first asks the server to mark it read; when that succeeds, the item is removed from
 * the list and the talent detail page opens. Tapping a read item opens the detail page directly.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.DetailBean
import com.dranerio.inisland.mine.databinding.FragmentZkPostInteractionBinding
import com.dranerio.inisland.mine.ui.adapter.ReceiveApplyAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKApplyViewModel

/**
 * description : 职位互动列表，按 newFragment 传入的类型显示未查看或已查看的互动；
 * 点开未查看的一条先标记为已查看，成功后再进人才详情
 */
class ZKPostInteractionFragment :
    ZKBaseFragment<FragmentZkPostInteractionBinding, ZKApplyViewModel>(), OnItemClickListener {

    /** From the arguments: the base class sets up observers (initViewObservable) before initData. */
    private val type: Int
        get() = arguments?.getInt(INTERACT_TYPE, UNREAD_INTERACT) ?: UNREAD_INTERACT
    /**
     * Holds the last tapped item so the mark-read result can find it, remove it and navigate;
     * every tap overwrites it.
     */
    private var detailBean: DetailBean? = null
    private lateinit var mAdapter: ReceiveApplyAdapter

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_zk_post_interaction
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        mAdapter = ReceiveApplyAdapter(R.layout.item_recevie_apply_layout)
        binding.rlvData.apply {
            layoutManager = LinearLayoutManager(context)
            setPageSize(PAGE_SIZE)
            setAdapter(mAdapter)
            // 下拉刷新和加载更多都按列表当前的页码请求
            setiCommonRecyclerView(false) { page -> getList(page) }
        }
        mAdapter.setOnItemClickListener(this)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The first page is requested only when the fragment first becomes visible, not in
        // initData, so a fragment that is never shown never loads.
        getList(1)
    }

    /**
     * "0" 取未查看的互动，"1" 取已查看的
     */
    private fun getList(page: Int) {
        // Any type other than UNREAD_INTERACT, not only READ_INTERACT, takes the read branch.
        if (type == UNREAD_INTERACT) {
            viewModel.getInteractPostList("0", page.toString())
        } else {
            viewModel.getReadInteractPostList("1", page.toString())
        }
    }

    override fun initViewObservable() {
        // This branch must choose the same LiveData that getList feeds for this type, or the
        // results would never reach the list.
        val listData = if (type == UNREAD_INTERACT) {
            viewModel.onGetUnReadPostListData
        } else {
            viewModel.onGetReadPostListData
        }
        listData.observe(this) {
            parseState(it, { bean ->
                binding.rlvData.setListData(bean.list)
            }, { e ->
                binding.rlvData.setAppException(e)
            })
        }
        // Only success is handled: on failure the item stays in the list and no navigation
        // happens.
        viewModel.onHRReadData.observe(this) {
            parseState(it, {
                // 标记成功后这一条已不属于未查看列表
                detailBean?.let { bean ->
                    val index = mAdapter.data.indexOf(bean)
                    // indexOf relies on DetailBean equality. If a refresh has already dropped the
                    // tapped item, the index is -1 and nothing is removed, but the detail page
                    // still opens.
                    if (index >= 0) mAdapter.removeAt(index)
                    toTalentInfo(bean)
                }
            })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as DetailBean
        detailBean = bean
        // Only isRead "0" triggers marking; any other value, null included, opens the detail page
        // directly.
        if (bean.isRead == "0") {
            viewModel.onInteractHrRead(bean.id.toString())
        } else {
            toTalentInfo(bean)
        }
    }

    private fun toTalentInfo(bean: DetailBean) {
        ARouter.getInstance().build("/Recruitment/TalentInfo")
            .withString("uid", bean.applicant?.id)
            .withString("job_id", bean.firmJobPost?.id)
            .withInt("user_type", 101)
            .navigation()
    }

    companion object {
        const val UNREAD_INTERACT = 1000
        const val READ_INTERACT = 1001
        private const val INTERACT_TYPE = "interact_type"
        private const val PAGE_SIZE = 30

        /**
         * The type goes into the arguments so it survives fragment recreation and can be read in
         * initViewObservable before initData runs.
         */
        fun newFragment(type: Int): ZKPostInteractionFragment {
            return ZKPostInteractionFragment().apply {
                arguments = Bundle().apply { putInt(INTERACT_TYPE, type) }
            }
        }
    }
}
