/*
 * Runs a paged search over dynamic posts and shows the results in a list with three sort tabs,
 * sending each request through the view model and drawing each result its LiveData returns. The
 * paging widget calls back with a page number; searchDynamic records it as the current page and
 * sends it with sortType, searchText and perPage, and parseCircleListData loads the returned rows.
 * Like, follow and delete taps on a row store its position in clickPosition or
 * removeDynamicPosition before calling the view model, so the matching observer knows which rows
 * to change when the result arrives. Video playback from the base class is driven through
 * getLayoutManager, getRecyclerView and getVideoBeanByPosition, with a detach listener that
 * releases the player and a scroll listener that auto-plays when scrolling stops. setSearchText
 * only stores the keyword, which each later request reads.
 */
package com.dranerio.inisland.search.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ReportData
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.search.BR
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.databinding.FragmentSearchDynamicBinding
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchDynamicViewModel
import com.dranerio.list.ui.adapter.CircleDyNamingAdapter
import com.dranerio.list.ui.fragment.ZKBaseListVideoPlayFragment
import com.dranerio.list.ui.interfaces.OnItemCircleClickListener
import kotlinx.android.synthetic.main.fragment_search_dynamic.*

class ZKSearchDynamicFragment : ZKBaseListVideoPlayFragment<FragmentSearchDynamicBinding, ZKSearchDynamicViewModel>() {

    private var mLinearLayoutManager: LinearLayoutManager? = null
    var mAdapter: CircleDyNamingAdapter? = null
    // Row of the last like or follow tap; parseFollowUserData reads it when the follow result
    // arrives to find which author's rows to update.
    private var clickPosition = 0
    // Row picked for deletion; the deleteDynamic observer removes this index only after the server
    // reports success.
    var removeDynamicPosition = 0
    private var uid: String? = null
    // Sort code sent with every request. The tab listeners set "5" for comprehensive, "2" for time
    // and "4" for hot, so the default "5" matches the comprehensive tab.
    private var sortType: String = "5"
    private var searchText: String = ""
    // Page size, sent as a string with each search request.
    private var perPage = "30"

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_search_dynamic
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    // The list starts in its loading state, and the page callback is registered on first
    // visibility, so no search runs before the fragment is shown.
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        rvDynamic?.statusView?.showLoading()
        // The widget passes the page to load; page 1 means a refresh, so the list jumps back to
        // the top before the request goes out.
        rvDynamic.setiCommonRecyclerView { page ->
            //如果刷新后跳到顶部
            if (rvDynamic.currentPage == 1) {
                rvDynamic.rlvData.scrollToPosition(0)
            }
            searchDynamic(page.toString())
        }
    }

    // uid is read before the listeners are wired, because the like and follow handlers use uid!!
    // and would throw if it were still null.
    override fun initData() {
        super.initData()
        uid = ZKCommInfoUtil.getUserId()
        initVideo()
        initListener()
        initRacyView()
    }

    fun setSearchText(key: String) {
        searchText = key
    }

    private fun initListener() {
        // Each tab does nothing when its sort is already active. Otherwise it sets the code,
        // highlights itself and greys the other two, scrolls to the top and requests page 1 with
        // the new sort.
        tvComprehensiveSort.setOnClickListener {
            if (sortType != "5") {
                sortType = "5"
                tvComprehensiveSort.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                tvTimeSort.setTextColor(resources.getColor(R.color.base_color_666666))
                tvHotSort.setTextColor(resources.getColor(R.color.base_color_666666))
                rvDynamic.rlvData.scrollToPosition(0)
                searchDynamic("1")
                rvDynamic.setAutoRefresh()
            }
        }
        tvTimeSort.setOnClickListener {
            if (sortType != "2") {
                sortType = "2"
                tvTimeSort.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                tvComprehensiveSort.setTextColor(resources.getColor(R.color.base_color_666666))
                tvHotSort.setTextColor(resources.getColor(R.color.base_color_666666))
                rvDynamic.rlvData.scrollToPosition(0)
                searchDynamic("1")
                rvDynamic.setAutoRefresh()
            }
        }
        tvHotSort.setOnClickListener {
            if (sortType != "4") {
                sortType = "4"
                tvHotSort.setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                tvTimeSort.setTextColor(resources.getColor(R.color.base_color_666666))
                tvComprehensiveSort.setTextColor(resources.getColor(R.color.base_color_666666))
                rvDynamic.rlvData.scrollToPosition(0)
                searchDynamic("1")
                rvDynamic.setAutoRefresh()
            }
        }
    }

    // The current page is set before the request so that parseCircleListData's currentPage == 1
    // check refers to this request. pageNo must be numeric: callers pass "1" or page.toString(),
    // and anything else makes toInt() throw.
    private fun searchDynamic(pageNo: String) {
        rvDynamic.setCurrentPage(pageNo.toInt())
        viewModel?.let {
            it.searchDynamic(sortType, searchText, pageNo, perPage)
        }
    }

    private fun initRacyView() {
        mAdapter = CircleDyNamingAdapter(4, false)
        mLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvDynamic.setLayoutManager(mLinearLayoutManager)
        rvDynamic.setAdapter(mAdapter)
        //跳转详情
        mAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as CircleBean.DyBean
            startDetailsActivity(bean.id)
        }
        //处理视频播放资源释放
        rvDynamic.rlvData.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            // A row scrolling off screen releases the shared player only when its card_video_view
            // holds mVideoView as its first child and the player is not full screen, so a
            // full-screen video keeps playing when its row detaches.
            override fun onChildViewDetachedFromWindow(view: View) {
                val flVideoContainer = view.findViewById<FrameLayout>(R.id.card_video_view)
                if (flVideoContainer != null) {
                    val v = flVideoContainer.getChildAt(0)
                    if (v != null && v === mVideoView && !mVideoView!!.isFullScreen()) {
                        releaseVideoView()
                    }
                }
            }
        })
        rvDynamic.rlvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //RecyclerView 滑动停止后自动播放
                if (newState == RecyclerView.SCROLL_STATE_IDLE) autoPlayVideo(recyclerView)
            }
        })
        if (rvDynamic.currentPage == 1) {
            //第一页时将列表轻微滑动
            rvDynamic.rlvData.smoothScrollBy(0, 2)
        }
        //分享，点赞，取消点赞，评论，关注，取消关注
        mAdapter!!.setOnItemCircleClickListener(object : OnItemCircleClickListener<String> {
            // The bean argument is not used; the row comes from the adapter data at position, and
            // the view id picks the action.
            override fun onItemCircleClick(view: View?, bean: String?, position: Int) {
                val circleBean = mAdapter!!.data[position]
                when (view!!.id) {
                    R.id.ll_share -> shareShow(position, circleBean)
                    R.id.ll_like -> {
                        clickPosition = position
                        // isLike == 1 sends an unlike request, any other value sends a like
                        // request.
                        if (circleBean.isLike == 1) {
                            viewModel!!.cancelLikeCircle(
                                uid!!,
                                circleBean.id
                            )
                        } else {
                            viewModel!!.likeCircle(
                                uid!!,
                                circleBean.id
                            )
                        }
                    }
                    R.id.ll_comment -> startDetailsActivity(circleBean.id)
                    R.id.iv_attention -> {
                        clickPosition = position
                        val followUserId = circleBean.uid
                        // The followed user is the post author (circleBean.uid), not the post;
                        // isFollow == 1 unfollows, any other value follows.
                        if (circleBean.isFollow == 1) {
                            viewModel!!.cancelFollowUser(
                                uid!!,
                                followUserId
                            )
                        } else {
                            viewModel!!.followUser(
                                uid!!,
                                followUserId
                            )
                        }
                    }
                }
            }
        })
    }

    // Report and delete are opposite choices: report is offered on other users' posts and delete
    // on the current user's own. The trailing lambda opens the delete confirmation dialog.
    private fun shareShow(position: Int, circleBean: CircleBean.DyBean) {
        //不是同一个人的分享界面不显示删除
        val isShowReport = uid != circleBean.uid
        val isShowDelete = uid.equals(circleBean.uid)
        showShareDialog(
            context,
            circleBean.shareTxt,
            circleBean.sharePic,
            circleBean.shareUrl,
            circleBean.shareTxt,
            circleBean.id,
            "2",
            false,
            false,
            isShowReport,
            isShowDelete,
            ReportData("6", circleBean.id), {
            showDeleteDynamicDialog(
                position,
                circleBean
            )
        })
    }

    // Builds a centred confirmation dialog that closes on back press or an outside touch.
    private fun showDeleteDynamicDialog(position: Int, circleBean: CircleBean.DyBean) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_dialog_delete_dynamaic_layout, null)
        val dialog = Dialog(requireContext(), R.style.dialog)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        val lp = window?.attributes
        // The width is 85% of the screen; on a 1080 px wide screen that is (1080 * 0.85).toInt() =
        // 918 px.
        lp?.width = (ZKDpUtil.getScreenWidth(context) * 0.85).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        tvCancel.setOnClickListener { dialog.dismiss() }
        // The dialog closes at once, but the row stays in the list until the deleteDynamic
        // observer gets a success result.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            //删除动态
            removeDynamicPosition = position
            viewModel?.onDeleteDynamic(circleBean.id)
        }
        dialog.show()
    }

    private fun startDetailsActivity(circleId: String) {
        // Opens the post detail route with the post id and an empty CommentId.
        ARouter.getInstance().build("/topic/detail")
            .withString("dyNamingId", circleId)
            .withString("CommentId", "")
            .navigation(context)
    }

    // Every observer is bound to the fragment as lifecycle owner, so results are delivered only
    // while the fragment is active.
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.run {
            followUserData.observe(this@ZKSearchDynamicFragment) {
                parseFollowUserData(it, true)
            }
            cancelFollowUserData.observe(this@ZKSearchDynamicFragment) {
                parseFollowUserData(it, false)
            }
            likeCircleData.observe(this@ZKSearchDynamicFragment) {
                parseLikeCircleData(it, true)
            }
            cancelLikeCircleData.observe(this@ZKSearchDynamicFragment) {
                parseLikeCircleData(it, false)
            }
            this.circleListData.observe(this@ZKSearchDynamicFragment) {
                parseCircleListData(it)
            }
            this.deleteDynamic.observe(this@ZKSearchDynamicFragment) {
                // On success the row at removeDynamicPosition is removed; on failure the error
                // message is shown in a long toast.
                parseState(it, {
                    //删除动态移除item
                    mAdapter?.removeAt(removeDynamicPosition)
                }, { msg ->
                    ZKToastUtils.showLong(context, msg.errorMsg)
                })
            }
        }
    }

    // A successful like or unlike changes nothing in the list here; a failure shows the error in a
    // short toast.
    private fun parseLikeCircleData(resultState: HttpResultState<Any>, isLike: Boolean) {
        parseState(resultState, { }, { msg ->
            ZKToastUtils.showShort(context, msg.errorMsg)
        })
    }

    // On success every row whose author matches the author at clickPosition gets the new follow
    // state. For example, with posts by one author at rows 0, 3 and 7, following from row 3 sets
    // isFollow = 1 on all three. notifyDataSetChanged then redraws the whole list.
    private fun parseFollowUserData(resultState: HttpResultState<Any>, isFollow: Boolean) {
        parseState(resultState, {
            for (circleBean in mAdapter!!.data) {
                //同一用户的动态同步关注状态
                if (mAdapter!!.data[clickPosition]?.uid == circleBean?.uid) {
                    circleBean?.isFollow = if (isFollow) 1 else 0
                }
            }
            mAdapter?.notifyDataSetChanged()
        },
            {
                ZKToastUtils.showShort(context, it.errorMsg)
            })
    }

    // Before a non-empty page is added to a list that already has rows, the adapter resets the
    // background of the current last row. The keyword goes to the adapter, and setListData takes
    // the rows for the current page. An empty or null result on page 1 switches the empty view to
    // the search-specific icon and text. A failed request is passed to setAppException.
    private fun parseCircleListData(data: HttpResultState<ZKCommonListBean<CircleBean.DyBean>>) {
        parseState(data, { circleBean ->
            val list = circleBean.list
            if (list != null && list.isNotEmpty()) {
                if (mAdapter?.data != null && mAdapter?.data!!.size > 0) {
                    //重置最后一张item置底的背景
                    mAdapter?.resetLastPositionViewBg()
                }
            }
            mAdapter?.key = searchText
            rvDynamic?.setListData(list)
            if (rvDynamic.currentPage == 1 && (list == null || list.isEmpty())) {
                rvDynamic.statusView.setNoDataIcon(R.drawable.icon_search_result_empty)
                rvDynamic.statusView.setNoDataText("搜索不到相关信息")
            }
        }, {
            rvDynamic.setAppException(it)
        })
    }

    override fun getLayoutManager(): LinearLayoutManager? {
        return mLinearLayoutManager
    }

    override fun getRecyclerView(): RecyclerView {
        return rvDynamic.rlvData
    }

    // Returns null when the adapter, its data or the row is null. A position outside the list
    // makes list[position] throw.
    override fun getVideoBeanByPosition(position: Int): CircleBean.DyBean.VideoBean? {
        var videoBean: CircleBean.DyBean.VideoBean? = null
        if (mAdapter != null) {
            val list = mAdapter!!.data
            if (list != null) {
                val circleBean = list[position]
                if (circleBean != null) {
                    videoBean = circleBean.video
                }
            }
        }
        return videoBean
    }


}
