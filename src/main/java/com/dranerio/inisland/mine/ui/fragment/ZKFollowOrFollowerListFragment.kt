/*
 * Shows either the users the current user follows or the users who follow them, chosen by a
 * boolean fragment argument. The first load runs when the fragment first becomes visible, and
 * later pages are requested by the list's paging callback. Both go through the view model, whose
 * LiveData results are handled in onCreateObserver. A follow or unfollow tap records the row
 * position and the action in fields, and the result observer reads them to update that row. Only
 * the latest tap is remembered.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.util.getDp
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.FragmentFollowOrFollowerBinding
import com.dranerio.inisland.mine.ui.adapter.FollowOrFollowerAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKFollowOrFollowerViewModel

class ZKFollowOrFollowerListFragment :
    ZKBaseFragment<FragmentFollowOrFollowerBinding, ZKFollowOrFollowerViewModel>() {

    /**
     * Falls back to true when there are no arguments or the key is absent, so the fragment then
     * shows the follow list.
     */
    private val isFollowList: Boolean by lazy { // 是否是关注列表
        arguments?.getBoolean(TAG_IS_FOLLOW_LIST) ?: true
    }

    /**
     * The current user's id, or an empty string when there is none. It is sent as the owner id in
     * every list, follow and unfollow request.
     */
    private val uid: String by lazy { ZKCommInfoUtil.getUserId().orEmpty() }

    lateinit var followOrFollowerAdapter: FollowOrFollowerAdapter

    private var isDoFollow = false // 是否点击了关注，如果是点击了关注，那么回调逻辑将会有所不同，取消关注同理
    private var position = 0 // 当前点击的关注的position，方便后续点击关注后，更新当前position的view显示

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_follow_or_follower
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onFragmentFirstVisible() {
        getFollowOrFollowerList()
    }

    /**
     * The loading state is shown only while the status view is still visible, which is before the
     * first successful load. Pages after that are fetched without it.
     */
    private fun getFollowOrFollowerList(pageNo: Int = 1) {
        if (binding.statusView.isVisible) {
            binding.statusView.showLoading()
        }
        if (isFollowList) {
            viewModel.getFollowList(pageNo, PAGE_SIZE, uid)
        } else {
            viewModel.getFollowerList(pageNo, PAGE_SIZE, uid)
        }
    }

    override fun initData() {
        initStatusView()
        initList()
    }

    private fun initStatusView() {
        // Retrying always reloads from page 1.
        binding.statusView.setReLoadClickListener {
            getFollowOrFollowerList()
        }
    }

    private fun initList() {
        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            // The lambda's uid is the tapped user and shadows the fragment's uid, so the current
            // user's id needs the qualified this.
            followOrFollowerAdapter = FollowOrFollowerAdapter(isFollowList) { isFollow, uid, pos ->
                position = pos
                isDoFollow = isFollow
                if (isFollow) {
                    viewModel.follow(this@ZKFollowOrFollowerListFragment.uid, uid)
                } else {
                    viewModel.unfollow(this@ZKFollowOrFollowerListFragment.uid, uid)
                }
            }
            adapter = followOrFollowerAdapter
            // The list supplies the page number for each further page request.
            setiCommonRecyclerView(false) { pageNo ->
                getFollowOrFollowerList(pageNo)
            }
            setNoDataText(if (isFollowList) "还没关注任何人" else "暂时还没有人关注你")
            setFooterTextColor(Color.parseColor("#999999"))
            setFooterTextMarginTop(20.getDp)
        }

    }

    override fun onCreateObserver() {
        val statusView = binding.statusView
        // On success the status view is hidden for good. On error, a retry is offered only if no
        // list has been shown yet; otherwise a toast keeps the loaded rows on screen.
        viewModel.followOrFollowerList.observe(this) {
            parseState(it, { result ->
                statusView.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                binding.list.setListData(result.list)
            }, { error ->
                if (statusView.isVisible) {
                    statusView.showRetry(error.errorMsg)
                } else {
                    ZKToastUtils.showShort(context, error.errorMsg)
                }
            })
        }
        // The stored position and action come from the most recent tap, so this result always
        // updates that row.
        viewModel.followOrUnfollowResult.observe(this) {
            parseState(it, {
                if (isDoFollow) { // 根据点击的是关注还是取消关注更新对应项
                    followOrFollowerAdapter.onFollowSuccess(position)
                } else {
                    followOrFollowerAdapter.onUnfollowSuccess(position)
                }
            }, { error ->
                ZKToastUtils.showShort(context, error.errorMsg)
            })
        }
    }

    companion object {
        /**
         * The number of rows asked for per page in both list requests.
         */
        const val PAGE_SIZE = 30
        /** 是否是关注列表标记 */
        const val TAG_IS_FOLLOW_LIST = "tag_is_follow_list"

        /** 获取关注列表 */
        fun newInstanceForFollow(): Fragment {
            val bundle = Bundle()
            bundle.putBoolean(TAG_IS_FOLLOW_LIST, true)
            val fragment = ZKFollowOrFollowerListFragment()
            fragment.arguments = bundle
            return fragment
        }

        /** 获取关注我的人列表 */
        fun newInstanceForFollower(): Fragment {
            val bundle = Bundle()
            bundle.putBoolean(TAG_IS_FOLLOW_LIST, false)
            val fragment = ZKFollowOrFollowerListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
