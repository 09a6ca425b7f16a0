/*
 * Shows one paged list of topics, chosen by the type argument: either all topics or the topics the
 * current user follows. initData builds the adapter and sets the recycler's page size. On first
 * visibility the recycler is given getListData, which asks the view model for the current page.
 * The observer then pushes each result or error back into the recycler, and tapping a row opens
 * the topic detail for that row's id.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.FragmentCircleTopicSquareBinding
import com.dranerio.inisland.pulse.ui.activity.ZKTopicDetailActivity
import com.dranerio.inisland.pulse.ui.adapter.CircleTopicSquareAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.ZKCircleTopSquareViewModel

/**
 * 话题 广场
 */
class CircleTopicSquareFragment() :
    ZKBaseFragment<FragmentCircleTopicSquareBinding, ZKCircleTopSquareViewModel>() {
    /** The type is kept in the arguments, so a fragment the system re-creates shows the same list. */
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * The type is read from the arguments on each access, so it throws if the fragment was made
     * with the no-argument constructor and no arguments were set.
     */
    val type: Int
        get() = requireArguments().getInt("type")
    private var mAdapter: CircleTopicSquareAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_circle_topic_square
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        initView()

    }

    private fun getListData() {
        var pageSize = binding?.recycler?.pageSize!!
        // Follow mode needs a non-null user id; without one, nothing is requested.
        if (type == TYPE_FOLLOW) {
            var userId = ZKCommInfoUtil.getUserId()
            if (userId != null && viewModel != null) {
                viewModel!!.getFollowTopicList(
                    userId,
                    binding?.recycler?.currentPage!!, pageSize
                )
            }

        } else {
            if (viewModel != null) {
                viewModel!!.getTopicList(
                    binding?.recycler?.currentPage!!, pageSize

                )
            }
        }
    }

    override fun onCreateObserver() {
        if (viewModel != null) {
            viewModel!!.topicListData.observe(this) {
                // On success the page's list goes to the recycler; on failure the recycler gets
                // the exception.
                parseState(it, { data ->
                    binding?.recycler?.setListData(data.list)
                }, { error ->
                    binding?.recycler?.setAppException(error)
                })
            }

        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        binding?.recycler?.setiCommonRecyclerView { getListData() }

    }

    private fun initView() {
        mAdapter = CircleTopicSquareAdapter(R.layout.item_circle_topic_square)
        binding?.recycler?.run {
            setAdapter(mAdapter)
            layoutManager = LinearLayoutManager(context)
            // The page size is set here, before first visibility, and getListData reads it back
            // for every request.
            setPageSize(binding?.recycler?.REQUEST_DATA_SIZE!!)
            setFooterText("已展示全部话题")
        }

        // The position indexes the adapter's current data, and that entry's id opens the detail
        // screen.
        mAdapter?.setOnItemClickListener { _, _, position ->
            ZKTopicDetailActivity.start(mActivity!!, mAdapter?.data?.get(position)?.id!!)
        }
    }

    companion object {
        const val TYPE_LIST = 0  //话题列表
        const val TYPE_FOLLOW = 1  //关注列表
    }
}
