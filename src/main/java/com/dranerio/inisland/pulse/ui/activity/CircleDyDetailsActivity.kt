/*
 * Shows one circle post in detail: the post as the only row of a RecyclerView, its comments in a
 * fragment inside a ViewPager, and a bottom input that posts new comments. initData runs the setup
 * in a fixed order, so the intent ids are read before the fragment and the detail request use
 * them. Follow, like and delete go through view-model LiveData observed in createObserver, and
 * each result refreshes the list row chosen by itemClickPosition. One VideoView instance is moved
 * into whichever row's video container is fully visible, and mCurPos records which adapter
 * position holds it, with -1 meaning none.
 */
package com.dranerio.inisland.pulse.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.appbar.AppBarLayout
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.bean.ReportData
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.common.widget.rlv.smartrefresh.ismartrefreshbase.RefreshLayout
import com.dranerio.common.widget.rlv.smartrefresh.smartrefreshbaselistener.OnRefreshListener
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivityCircleDyDetailsBinding
import com.dranerio.inisland.pulse.ui.adapter.ViewpagerFragmentAdapter
import com.dranerio.inisland.pulse.ui.fragment.CircleCommentFragment
import com.dranerio.inisland.pulse.ui.view.CommentSortPopupWindow
import com.dranerio.inisland.pulse.ui.viewmodel.ZKDyNamingViewModel
import com.dranerio.list.ui.adapter.CircleDyNamingAdapter
import com.dranerio.videoplayer.ui.controller.PortraitWhenFullScreenController
import com.dranerio.videoplayer.ui.utils.Utils
import com.dranerio.videoplayer.ui.utils.cache.ProxyVideoCacheManager
import com.dranerio.videoplayer.ui.view.ZKCircleErrorView
import com.dranerio.videoplayer.ui.view.ZKPrepareView

import xyz.doikki.videoplayer.player.AbstractPlayer
import com.dranerio.videoplayer.ui.player.VideoView
import com.dranerio.videoplayer.ui.player.VideoView.OnStateChangeListener
import com.dranerio.videoplayer.ui.player.VideoView.SimpleOnStateChangeListener
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * @Decription: 圈子动态详情
 */
@Route(path = "/topic/detail")
class CircleDyDetailsActivity :
    ZKBaseActivity<ActivityCircleDyDetailsBinding, ZKDyNamingViewModel>(),
    OnItemChildClickListener {
    /**
     * Orientation is left unspecified here, and releaseVideoView later forces portrait whenever
     * the requested orientation is anything else.
     */
    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_circle_dy_details

    override fun initVariableId(): Int = BR.viewModel
    /**
     * Created in initFragment. The bottom input, the sort popup, pull-to-refresh and the
     * comment-count callback all reach the comments through this reference, and most calls use ?.
     * so they do nothing while it is null.
     */
    private var mDyDetailsCommentFragment: CircleCommentFragment? = null
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * getIntentData replaces the "0" default with the intent extra. Pull-to-refresh sends no
     * request only while the value is exactly "0".
     */
    private var dyNamingId: String? = "0"     //圈子动态详情Id
    var commentId: String? = "0"     //评论Id
    private var userId: String? = null
    var mAdapter: CircleDyNamingAdapter? = null
    /**
     * Set by the item click listener before any follow, like or comment action. The asynchronous
     * result handlers read it to find the row to refresh. With the single-post list, 0 is the only
     * row.
     */
    private var itemClickPosition = 0   //当前点击的子项
    /**
     * Filled when the detail request succeeds. Until then the toolbar share button does nothing.
     */
    var moment: CircleBean.DyBean? = null
    /**
     * The ids are written as strings because getIntentData reads them back with getStringExtra.
     * The key "CommentId" is capitalized, and both sides must use the same spelling.
     */
    fun forward(context: Context, dyNamingId: Int, commentId: Int) {
        val intent = Intent(context, CircleDyDetailsActivity::class.java)
        intent.putExtra("dyNamingId", dyNamingId.toString())
        intent.putExtra("CommentId", commentId.toString())
        context.startActivity(intent)
    }

    /**
     * getIntentData must come first because initFragment and createObserver pass the ids on.
     * createObserver runs last, so the list, fragment and video player already exist when results
     * arrive.
     */
    override fun initData() {
        getIntentData()
        initFragment()
        initRacyView()
        initVideo()
        initBottomView()
        createObserver()
    }

    /**
     * userId is compared with each post's uid in shareSHow to choose the owner options against the
     * visitor options.
     */
    private fun getIntentData() {
        userId = ZKCommInfoUtil.getUserId()
        dyNamingId = intent.getStringExtra("dyNamingId")
        commentId = intent.getStringExtra("CommentId")
    }

    /**
     * Text submitted from the keyboard goes straight to the comment fragment, which sends it.
     * Nothing happens before the fragment exists.
     */
    private fun initBottomView() {
        binding?.bottomInputView?.run {
            setKeyboardListener(this@CircleDyDetailsActivity) {
                mDyDetailsCommentFragment?.sendComment(it.toString())
            }
        }
    }

    /**
     * Sets up the toolbar, the single-row adapter with its click routing, the video detach and
     * autoplay hooks, the comment sort popup and pull-to-refresh.
     */
    private fun initRacyView() {
        binding!!.toolbars.ivTitleShare.visibility = View.VISIBLE
        binding!!.toolbars.ivTitleShare.setOnClickListener {
            moment?.let {
                shareSHow(0, it)
            }
        }
        binding!!.toolbars.tvTitle.text = "动态详情"
        binding!!.toolbars.btnBack.setOnClickListener {
            finish()
        }

        (binding!!.recyclerviewDy.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)

        mAdapter = CircleDyNamingAdapter(2, true)

        // Kept in a field because startPlay uses findViewByPosition to locate the row that should
        // receive the VideoView.
        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerviewDy.layoutManager = mLinearLayoutManager
        binding!!.recyclerviewDy.adapter = mAdapter

        binding!!.tvTabCommentHot.setOnClickListener {
            createPopup(it)
        }
        mAdapter!!.isShowAllContent = true
        // The position is saved first so the follow, like and comment-count handlers refresh the
        // same row once the view model responds.
        mAdapter!!.setOnItemCircleClickListener { view, any, position ->
            itemClickPosition = position
            val mCircleTopic = mAdapter!!.data[position] as CircleBean.DyBean
            when (view!!.id) {
                R.id.ll_comment -> {
                    binding?.bottomInputView?.switchToTextLayout(true)
                }
                R.id.iv_attention -> {
                    // Requests the opposite of the current state: isFollow 1 sends type 0, and any
                    // other value sends type 1.
                    val type = if (1 == mCircleTopic.isFollow) 0 else 1
                    viewModel!!.setFollow(type, ZKCommInfoUtil.getUserId()!!, mCircleTopic.uid, "1")
                }
                R.id.ll_like -> {
                    // The row is not changed locally here. parseLikeCircleData only rebinds the
                    // row after the server responds.
                    if (mCircleTopic.isLike == 1) {
                        viewModel!!.cancelLikeCircle(ZKCommInfoUtil.getUserId()!!, mCircleTopic.id, "1")
                    } else {
                        viewModel!!.likeCircle(
                            ZKCommInfoUtil.getUserId()!!,
                            mCircleTopic.id,
                            "1"
                        )
                    }

                }

                R.id.ll_share -> {
                    shareSHow(position, mCircleTopic)
                }
            }
        }
        // When a row that holds the shared VideoView scrolls off screen, playback is released.
        // Full-screen playback is left running.
        binding!!.recyclerviewDy.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                val indexFrameLayout = view.findViewById<FrameLayout>(R.id.card_video_view)
                if (indexFrameLayout != null) {
                    val videoView = indexFrameLayout.getChildAt(0)
                    // Child 0 is checked because startPlay inserts the VideoView at index 0 of the
                    // row's video container. The identity test (===) makes sure only this shared
                    // instance triggers the release.
                    if (videoView != null && videoView === mVideoView) {
                        if (!mVideoView!!.isFullScreen) releaseVideoView()
                    }
                }
            }
        })

        binding!!.recyclerviewDy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is evaluated only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }
        })

        // A 2-pixel programmatic scroll makes the scroll state change and settle to IDLE, which
        // runs autoPlayVideo without any user gesture.
        binding?.recyclerviewDy?.smoothScrollBy(0, 2);

        // Only the delete icon is registered for child clicks, and it is handled in
        // onItemChildClick.
        mAdapter!!.addChildClickViewIds(
            R.id.iv_delete_dynamaic
        )
        mAdapter!!.setOnItemChildClickListener(this)

        binding!!.mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Does nothing while the id is still "0". Otherwise it reloads the post and
                // comment page 1, and ends the refresh animation at once instead of waiting for
                // either response.
                if (dyNamingId == "0") return
                viewModel?.getCircleDetailsData(dyNamingId!!)
                mDyDetailsCommentFragment?.reqReFresh(1)
                refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * Exactly one page is added, so offscreenPageLimit is 1 and the comment fragment stays loaded.
     * The count listener updates the header and, when status is true, also copies the count into
     * the clicked post.
     */
    private fun initFragment() {
        mDyDetailsCommentFragment = CircleCommentFragment.newInstance(dyNamingId!!, commentId!!)
        mFragments.add(mDyDetailsCommentFragment!!)
        binding!!.mViewPager.offscreenPageLimit = mFragments.size
        binding!!.mViewPager.adapter = ViewpagerFragmentAdapter(supportFragmentManager, mFragments)
        mDyDetailsCommentFragment!!.setOnCountListener(object :
            CircleCommentFragment.OnItemCommentCountListener {
            override fun onCount(count: Long, status: Boolean) {
                // A count of 12, for example, is shown as "12条评论".
                binding!!.tvTabCommentNum.text = "$count" + "条评论"
                if (status) {
                    val mDynamicsModelItem =
                        mAdapter!!.data[itemClickPosition] as CircleBean.DyBean?
                    mDynamicsModelItem?.setCommentCount(count)
                    // The non-null payload asks the adapter for a partial rebind, which is why
                    // change animations are disabled above. Every row refresh in this class uses
                    // the same "123" payload.
                    mAdapter!!.notifyItemChanged(itemClickPosition, "123")
                }
            }

            override fun onScrollListener() {
                binding?.bottomInputView?.switchToTextLayout(false)
            }
        })
    }

    private fun createObserver() {
        // The request is sent before the observers below are attached. LiveData gives a newly
        // attached observer the latest stored value, so a response is not lost.
        viewModel?.getCircleDetailsData(dyNamingId!!)
        viewModel?.run {
            circleDetailsListData?.observe(this@CircleDyDetailsActivity, Observer {
                parseState(it, {
                    binding?.recyclerviewDy?.smoothScrollBy(0, 2);
                    val mData = ArrayList<CircleBean.DyBean>()
                    // On success the list is replaced with just this post. When a commentId other
                    // than empty or "0" was passed in, the app bar is collapsed with animation
                    // after 200 ms.
                    if (it.moment != null) {
                        moment = it.moment
                        mData.add(it.moment!!)
                        mAdapter!!.setList(mData)
                        if (!commentId.isNullOrEmpty() && commentId != "0") {
                            Handler().postDelayed(Runnable {
                                findViewById<AppBarLayout>(R.id.app_bar_layout).setExpanded(false, true)
                            }, 200)

                        }
                    }

                }, {
                    // Shows the server message when it is non-empty and a network hint otherwise.
                    // Two specific error codes also close the screen after the toast.
                    if (it.message != null && it.message != "") {
                        ZKToastUtils.showShort(this@CircleDyDetailsActivity, "${it.message}")
                    } else {
                        ZKToastUtils.showShort(this@CircleDyDetailsActivity, "请确认网络是否开启")
                    }
                    when (it.errCode) {
                        400303 -> {
                            finish()
                        }
                        400304 -> {
                            finish()
                        }
                    }
                })
            })
            // The follow, like, unlike and delete results are each routed to a handler that
            // refreshes rows or shows the error.
            followData.observe(this@CircleDyDetailsActivity, {
                parseFollowData(it)
            })
            likeCircleData.observe(this@CircleDyDetailsActivity) {
                parseLikeCircleData(it, true)
            }
            cancelLikeCircleData.observe(this@CircleDyDetailsActivity) {
                parseLikeCircleData(it, false)
            }
            // On a successful delete the stored row is removed and the screen closes. On failure
            // the server's errorMsg is shown for a longer time.
            deleteDynamaic.observe(this@CircleDyDetailsActivity) {
                parseState(it, {
                    mAdapter?.removeAt(removeDynamicPosition)
                    finish()
                }, {
                    ZKToastUtils.showLong(this@CircleDyDetailsActivity, it.errorMsg)
                })
            }
        }

    }

    /**
     * The index is checked against the current list size before the rebind, so a list that has
     * shrunk in the meantime is not notified out of range.
     */
    private fun parseLikeCircleData(it: HttpResultState<Any>, isLike: Boolean) {
        parseState(it, {
            if (itemClickPosition < mAdapter!!.data.size) {
                mAdapter!!.notifyItemChanged(itemClickPosition, "123")
            }
        }, { ZKToastUtils.showShort(this@CircleDyDetailsActivity, it.errorMsg) })
    }

    /**
     * Flips isFollow on every row whose author matches the clicked row's author. 0 becomes 1, and
     * any other value becomes 0. With one post, only row 0 changes.
     */
    private fun parseFollowData(resultState: HttpResultState<FocusBean>) {
        parseState(resultState, { it ->
            val mDynamicsModelItem = mAdapter!!.data[itemClickPosition] as CircleBean.DyBean?
            for (index in mAdapter!!.data.indices) {
                val data = mAdapter!!.data[index] as CircleBean.DyBean?
                if (data?.uid == mDynamicsModelItem?.uid) {
                    data?.isFollow = if (data?.isFollow == 0) 1 else 0
                    mAdapter!!.notifyItemChanged(index, "123")
                }
            }
        }, { ZKToastUtils.showShort(this@CircleDyDetailsActivity, it.errorMsg) })
    }

    /**
     * 1 means sort by hot and 2 means sort by time, matching the two options in createPopup. The
     * value decides which option shows the tick.
     */
    private var typeSort = 1
    /**
     * Ticks the current sort option, then shows the popup below the anchor. Choosing an option
     * closes the popup, updates the label and typeSort, and asks the fragment to reload comments
     * with that sort code.
     */
    private fun createPopup(it: View) {
        val window = CommentSortPopupWindow(this@CircleDyDetailsActivity)
        val tvSortHot = window.findViewById<TextView>(R.id.tv_sort_hot)
        val tvSortTime = window.findViewById<TextView>(R.id.tv_sort_time)
        if (typeSort == 1) {
            isImageVisible(tvSortHot, true)
            isImageVisible(tvSortTime, false)
        } else {
            isImageVisible(tvSortHot, false)
            isImageVisible(tvSortTime, true)
        }
        window.setBackgroundColor(Color.TRANSPARENT)
        window.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window.showPopupWindow(it)
        tvSortHot.setOnClickListener {
            window.dismiss()
            typeSort = 1;
            binding!!.tvTabCommentHot.text = "按热门"
            mDyDetailsCommentFragment?.refreshSortComment(1)
        }
        tvSortTime.setOnClickListener {
            window.dismiss()
            binding!!.tvTabCommentHot.text = "按时间"
            typeSort = 2;
            mDyDetailsCommentFragment?.refreshSortComment(2)
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its intrinsic
     * size before the tick is placed at the end of the text. Passing null removes the tick.
     */
    private fun isImageVisible(textView: TextView, isShow: Boolean) {
        if (isShow) {
            val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_pop_comment_tick)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            textView.setCompoundDrawables(null, null, drawable, null)
        } else {
            val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_pop_comment_tick)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            textView.setCompoundDrawables(null, null, null, null)
        }
    }


    /**
     * isTrue is true when the viewer is not the author, and isEdit is true when the uid matches
     * exactly (case-sensitive). The delete callback opens the same confirmation dialog used by the
     * delete icon.
     */
    private fun shareSHow(position: Int, ssCircleModelItem: CircleBean.DyBean) {
        val isTrue = userId != ssCircleModelItem.uid
        val isEdit = userId.equals(ssCircleModelItem.uid, false)
        showShareDialog(
            this@CircleDyDetailsActivity,
            ssCircleModelItem.shareTxt,
            ssCircleModelItem.sharePic,
            ssCircleModelItem.shareUrl,
            ssCircleModelItem.shareTxt,
            ssCircleModelItem.id,
            "2",
            false, false,
            isTrue,
            isEdit,
            ReportData("6", ssCircleModelItem.id),
            onDeleteListener = { showDialog(position,ssCircleModelItem) }
        )
    }

    /**
     * Written when a delete is confirmed and read by the deleteDynamaic observer to remove that
     * row. It stays -1 until then.
     */
    var removeDynamicPosition = -1
    /**
     * Builds a cancellable confirmation dialog that is 85% of the screen width, for example 918 px
     * on a 1080 px screen, with wrapped height and centered.
     */
    private fun showDialog(position: Int, ssCircleModelItem: CircleBean.DyBean) {
        val context = this@CircleDyDetailsActivity
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(com.dranerio.list.R.layout.item_dialog_delete_dynamaic_layout, null)
        val dialog = Dialog(context, com.dranerio.list.R.style.dialog)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val dialogWindow: Window? = dialog.window
        var lp: WindowManager.LayoutParams? = dialogWindow?.getAttributes()
        lp?.width = (ZKDpUtil.getScreenWidth(context) * 0.85).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        dialogWindow?.setAttributes(lp)

        val tvCancel = dialog.findViewById<TextView>(com.dranerio.list.R.id.tv_cancel)
        val tvConfirm = dialog.findViewById<TextView>(com.dranerio.list.R.id.tv_confirm)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The position is stored before the request so the result handler can remove the right
        // row.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            removeDynamicPosition = position
            viewModel?.onDeleteDynamaic(ssCircleModelItem.id)
        }
        dialog.show()
    }


    private var mErrorView: ZKCircleErrorView? = null
    private var mController: PortraitWhenFullScreenController? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mVideoView: VideoView<AbstractPlayer?>? = null
    /**
     * The adapter position currently holding the VideoView, or -1. startPlay uses it to skip
     * restarting the same row and to release the previous one.
     */
    private var mCurPos = -1
    /**
     * Builds the single reusable VideoView with its controller and error overlay. The idle
     * listener detaches the view from its parent and clears mCurPos. Looping is on, so a clip
     * restarts when it ends.
     */
    private fun initVideo() {
        mVideoView = VideoView(this)
        mVideoView!!.setOnStateChangeListener(object : SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView)
                    mCurPos = -1
                }
            }
        })
        mController = PortraitWhenFullScreenController(this)
        mErrorView = ZKCircleErrorView(this)
        mController!!.addControlComponent(mErrorView!!)
        mVideoView!!.setVideoController(mController)
        mVideoView!!.setOnStateChangeListener(mOnStateChangeListener)
        mVideoView!!.setLooping(true)
    }

    /**
     * Inline playback is muted and center-cropped. Entering full screen turns the sound on.
     */
    private val mOnStateChangeListener: OnStateChangeListener = object : SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {}
        override fun onPlayerStateChanged(playerState: Int) {
            when (playerState) {
                VideoView.PLAYER_NORMAL -> {
                    mVideoView!!.setMute(true)
                    mVideoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                }
                VideoView.PLAYER_FULL_SCREEN -> {
                    mVideoView!!.setMute(false)
                }

            }
        }
    }

    /**
     * 自动播放逻辑
     */
    private fun autoPlayVideo(rv: RecyclerView?) {
        // Plays the first attached child whose video container is fully visible, meaning its local
        // visible rect runs from 0 to the container's height. A 600 px container clipped to 0..400
        // is skipped. Rows without a container are skipped too.
        if (rv == null) return

        for (i in 0 until rv.childCount) {
            var position = -1
            val itemView = rv.getChildAt(i)
            val viewHolder = itemView?.let { mAdapter?.recyclerView?.getChildViewHolder(it) }
            val indexFrameLayout = viewHolder?.itemView?.findViewById<FrameLayout>(R.id.card_video_view)
                ?: continue
            val itemRect = Rect()
            indexFrameLayout.getLocalVisibleRect(itemRect)
            val itemHeight = indexFrameLayout.height
            if (itemRect.top == 0 && itemRect.bottom == itemHeight) {
                position = viewHolder.layoutPosition
                startPlay(position)
                break
            }
        }

    }


    /**
     * Does nothing if this row already plays. Otherwise it releases the previous row, then returns
     * early when the post or its video is missing, or when the row view or its prepare view or
     * time label cannot be found.
     */
    private fun startPlay(position: Int) {
        if (mCurPos == position) return
        if (mCurPos != -1) {
            releaseVideoView()
        }
        val ssCircleModelItem = mAdapter!!.data[position] as CircleBean.DyBean?
        if (ssCircleModelItem == null) return
        if (ssCircleModelItem.video == null) return
        val proxyVideoCacheManager = ProxyVideoCacheManager.getProxy(this)
            .getProxyUrl(ssCircleModelItem?.video!!.videoPath)
        // The proxied URL is set before the row lookup. If the row is not laid out, the method
        // returns after this with mCurPos unchanged.
        mVideoView?.setUrl(proxyVideoCacheManager)
        val itemView = mLinearLayoutManager?.findViewByPosition(position) ?: return
        val viewHolder = mAdapter?.recyclerView?.getChildViewHolder(itemView)

        val indexFrameLayout = viewHolder?.itemView?.findViewById<FrameLayout>(R.id.card_video_view)
        val circlePrepareView =
            viewHolder?.itemView?.findViewById<ZKPrepareView>(R.id.circle_prepare_view)
        val mTvPlayTime = viewHolder?.itemView?.findViewById<TextView>(R.id.tv_play_time)
        if (circlePrepareView == null || mTvPlayTime == null) return

        mController?.addControlComponent(circlePrepareView, true)
        // The VideoView is detached from any previous container before it is added at index 0,
        // which is the index the detach listener checks.
        Utils.removeViewFormParent(mVideoView)
        indexFrameLayout?.addView(mVideoView, 0)
        //播放之前将VideoView添加到一个布局中
        VideoViewManager.instance().add(mVideoView, "seamless")
        // 宽高以字符串保存，按数值比较
        val videoWidth = ssCircleModelItem?.video!!.videoWidth!!
        val videoHeight = ssCircleModelItem?.video!!.videoHeight!!
        // A clip wider than it is tall gets the horizontal error layout, and any other shape gets
        // the portrait layout.
        if (videoWidth > videoHeight) {
            mErrorView?.setHorVisible()
        } else {
            mErrorView?.setPortVisible()
        }
        mVideoView?.start()
        // mCurPos is recorded only after start, so every early return above leaves the previous
        // state in place.
        mCurPos = position
        // The controller's countdown text is mirrored into the row's time label, and the label is
        // made visible on the first tick.
        mController!!.vodControlView
            .setVideoTimeCountDownListener { timeString ->
                if (mTvPlayTime != null) {
                    mTvPlayTime.visibility = View.VISIBLE
                }
                if (mTvPlayTime != null) {
                    mTvPlayTime.text = timeString
                }
            }
    }

    /**
     * Releases the player, leaves full screen if needed, returns to portrait and clears mCurPos.
     * It is used both by the detach listener and before switching rows.
     */
    private fun releaseVideoView() {
        mVideoView!!.release()
        if (mVideoView!!.isFullScreen) {
            mVideoView!!.stopFullScreen()
        }
        if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPos = -1
    }

    /**
     * Playback follows the activity lifecycle: it resumes here, pauses in onPause and is released
     * in onDestroy.
     */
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
        if (mVideoView != null) {
            mVideoView!!.release()
        }
    }

    /**
     * In full screen, back is handed to the controller instead of closing the screen.
     */
    override fun onBackPressed() {
        if (mVideoView != null && mVideoView!!.isFullScreen) {
            mController!!.back()
            return
        }
        super.onBackPressed()
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }


    /**
     * 动态列表子项点击事件
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The delete icon opens the same confirmation dialog as the delete option in the share
        // sheet.
        when (view.id) {
            R.id.iv_delete_dynamaic -> {
                val ssCircleModelItem = adapter.getItem(position) as CircleBean.DyBean
                showDialog(position,ssCircleModelItem)
            }
        }
    }

}
