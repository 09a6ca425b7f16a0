/*
 * Shows one comment at the top of the screen and its replies in a paged list. It also lets the
 * user like the top comment or a reply and post new replies. Intent extras identify the comment
 * and its post. reqReFresh asks the view model for a page, and the commentRepastListData observer
 * fills both the header and the list and stores the next startId cursor. A like on the top comment
 * updates the header at once and is undone if the request fails, while a like on a reply only
 * redraws that row after success. initData runs intent setup, views, observers and the input bar
 * in that order, so the handler and adapter exist before any observer uses them.
 */
package com.dranerio.inisland.pulse.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.netease.nim.uikit.api.NimUIKit
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.rlv.smartrefresh.ismartrefreshbase.RefreshLayout
import com.dranerio.common.widget.rlv.smartrefresh.smartrefreshbaselistener.OnRefreshListener
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.emoji.utils.MoonUtil
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.CommentBean
import com.dranerio.inisland.pulse.bean.CommentRepastBean
import com.dranerio.inisland.pulse.databinding.ActivityCircleCommentDetailsBinding
import com.dranerio.inisland.pulse.ui.adapter.CircleCommentAdapter
import com.dranerio.inisland.pulse.ui.view.TopSmoothScroller
import com.dranerio.inisland.pulse.ui.viewmodel.ZKDyNamingViewModel

/**
 * Reached through this router path; the caller supplies the CommentId, dyNamingId, CommentType and
 * jumpCommentId string extras read in initIntentData.
 */
@Route(path = "/detail/comment")
class CircleCommentDetailsActivity: ZKBaseActivity<ActivityCircleCommentDetailsBinding, ZKDyNamingViewModel>() {

    /**
     * Adapter for the reply rows; it is created in initRacyView, and the observers assume it is
     * already set.
     */
    internal var mAdapter: CircleCommentAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mScroller: TopSmoothScroller? = null

    /**
     * Passed unchanged to the adapter constructor.
     */
    private var commentType: Int = 1
    private var pageSize = "30"
    /**
     * Paging cursor: it is reset to "0" for page 1 and otherwise holds the startId returned by the
     * last successful response.
     */
    internal var startId = "0"

    private var commentId: String? = "0"
    /**
     * Stays "0" when replying to the top comment, takes a reply's id when that reply's comment
     * button is tapped, and goes back to "0" after each send.
     */
    private var commentId2 = "0" //评论对象的传参，回复的ID
    private var dyNamingId: String? = "0"
    private var uid = ""
    private var type: String? = "1"
    /**
     * Forwarded unchanged with every list request.
     */
    private var jumpCommentId: String? = ""

    /**
     * Null until the first page arrives, so the like button ignores taps before then.
     */
    private var commentBean: CommentBean? = null //顶部点击用的数据bean
    /**
     * Starts from the server count in setDetailsData, goes up by one for each reply posted here,
     * and is shown in the title.
     */
    internal var commentCount = 0 //评论条数
    /**
     * Holds only the most recently tapped reply, so the success handler redraws that row whichever
     * request finished.
     */
    private var itemClickPosition = 0 //点击底下评论用的数data所在的position

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_circle_comment_details
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun initData() {

        initIntentData()
        initRacyView()
        createObserver()
        initBottomView()
    }

    private fun initIntentData() {
        // The !! throws if no user id is stored; uid is the sender id for new replies.
        uid = ZKCommInfoUtil.getUserId()!!
        commentId = intent?.getStringExtra("CommentId")
        dyNamingId = intent?.getStringExtra("dyNamingId")
        type = intent?.getStringExtra("CommentType")
        jumpCommentId = intent?.getStringExtra("jumpCommentId")
        // Created here, before createObserver, because the add-comment observer posts the delayed
        // scroll onto it.
        uiHandler = Handler(mainLooper)
    }

    private fun initRacyView() {


        binding!!.toolbars.btnBack.setOnClickListener {
            finish()
        }

        binding!!.topComment.llTwoComment.visibility = View.GONE

        // Pull-to-refresh is handled by mSmartRefreshLayout below, so the list's own refresh stays
        // off.
        binding?.recycler?.setRefreshEnable(false)

        val itemAnimator: SimpleItemAnimator =
            binding!!.recycler.rlvData.getItemAnimator() as SimpleItemAnimator
        // Turns off change animations so notifyItemChanged on a liked row redraws it in place
        // without a crossfade.
        itemAnimator.supportsChangeAnimations = false

        mAdapter = CircleCommentAdapter(R.layout.item_circle_comment, commentType)
        mAdapter!!.isShowAllContent = true
        mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mScroller = TopSmoothScroller(this)
        binding!!.recycler.setLayoutManager(mLinearLayoutManager)
        binding!!.recycler.setAdapter(mAdapter)

        //点赞
        binding!!.topComment.tvLikeNum.setOnClickListener {
            if (commentBean == null) {
                return@setOnClickListener
            }

            // The header changes before the request returns, and parsecCommentLikeCircleData calls
            // upDataLike with the opposite value on failure. With likeCount 5 and isLike 1, a tap
            // sends the cancel and shows 4, unliked. If the request fails, the header goes back to
            // 5, liked.
            var isLike: Boolean?
            if (commentBean!!.isLike == 1) {
                isLike = false
                viewModel!!
                    .cancelCommentLikeCircle(
                        ZKCommInfoUtil.getUserId()!!,
                        commentBean!!.id,
                        "3"
                    )
            } else {
                isLike = true
                viewModel!!
                    .commentLikeCircle(
                        ZKCommInfoUtil.getUserId()!!,
                        commentBean!!.id,
                        "3"
                    )
            }
            upDataLike(isLike)
        }
        //评论
        binding!!.topComment.tvCommentNum.setOnClickListener {
            // Resetting to "0" makes the next send a reply to the top comment rather than to a
            // reply tapped earlier.
            commentId2 = "0"
            binding?.bottomInputView?.switchToTextLayout(true)
        }

        //下面评论的点击事件
        mAdapter!!.setOnItemCommentClickListener(object: CircleCommentAdapter.OnItemCommentClickListener {

            override fun onItemCommentClick(bean: CommentBean) {
                commentId2 = bean.id
                binding?.bottomInputView?.switchToTextLayout(true)
            }

            // Unlike the header, nothing changes here until the request succeeds; the row is then
            // redrawn by parseLikeCircleData.
            override fun onItemLikeClick(position: Int, circleBean: CommentBean) {
                itemClickPosition = position
                if (circleBean.isLike == 1) {
                    viewModel!!.cancelLikeCircle(
                        ZKCommInfoUtil.getUserId()!!,
                        circleBean.id,
                        "3"
                    )
                } else {
                    viewModel!!.likeCircle(
                        ZKCommInfoUtil.getUserId()!!,
                        circleBean.id,
                        "3"
                    )
                }
            }

        })

        binding!!.mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Sends no request while the post id is "0". Otherwise it asks for page 1 again
                // and closes the indicator right away, not when the data arrives.
                if (dyNamingId == "0") return
                reqReFresh(1)
                refreshLayout.finishRefresh()
            }
        })
        binding!!.recycler.rlvData.addOnScrollListener(onScrollListener)

    }


    internal var SHOW_LAYOUT_DELAY = 100
    /**
     * Scrolls to position 0 so a reply newly inserted at the top comes into view.
     */
    internal var scrollPositionRunnable = Runnable { setRacyScrollPosition(0) }
     var uiHandler: Handler? = null


    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // As soon as the user starts dragging the list, the input bar gets
                // switchToTextLayout(false), the opposite of the call the comment buttons make.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding?.bottomInputView?.switchToTextLayout(false)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }

    /**
     * Reuses the one TopSmoothScroller, setting its target before each start.
     */
    private fun setRacyScrollPosition(position: Int) {
        mScroller!!.setTargetPosition(position)
        mLinearLayoutManager!!.startSmoothScroll(mScroller)
    }


    /**
     * Page 1 resets the cursor to "0"; any other page number keeps the startId stored from the
     * last response, so each page follows on from the previous one.
     */
    private fun reqReFresh(page: Int) {
        if (page == 1) {
            startId = "0"
        }
        viewModel?.getRepeatList(
            commentId,
            startId,
            pageSize,
            dyNamingId,
            type,
            jumpCommentId
        )
    }

    private fun initBottomView() {
        // Each text sent from the input bar becomes a reply through sendComment.
        binding?.bottomInputView?.setKeyboardListener(
            this
        ) { sendText ->
            run {
                sendComment(sendText.toString())
            }
        }
    }

    /**
     * The reply is addressed by commentId (the top comment) and commentId2 (the reply target).
     * commentId2 returns to "0" right after the request is issued, so the next send targets the
     * top comment unless another reply is tapped.
     */
    fun sendComment(content: String) {
        viewModel?.addComment(dyNamingId, type, uid, content, commentId, commentId2)
        commentId2 = "0"
    }


    private fun createObserver() {
        // The list's load callback hands over a page number, which reqReFresh treats as either
        // page 1 or a follow-on page.
        binding?.recycler?.setiCommonRecyclerView { startId ->
            reqReFresh(startId)
        }

        viewModel?.commentRepastListData?.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    // On success the header is rebuilt from the response, the cursor moves on and
                    // the rows go to the list; errors go to the list's status view.
                    binding?.recycler?.setRefreshEnable(false)
                    startId = it.startId
                    setDetailsData(it)
                    binding?.recycler?.setListData(it.list)
                },
                {
                    binding?.recycler?.setAppException(it)
                })
        }
        viewModel?.addCommentData?.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    // A successful response with a null comment changes nothing. Otherwise, with a
                    // count of 7, the title becomes 8条回复, the reply goes in at index 0, and the
                    // scroll to the top runs SHOW_LAYOUT_DELAY (100) ms later.
                    if (it.comment != null) {
                        commentCount++
                        binding!!.toolbars.tvTitle.text = "${commentCount}条回复"
                        mAdapter!!.addData(0, it.comment)
                        uiHandler!!.postDelayed(scrollPositionRunnable, SHOW_LAYOUT_DELAY.toLong())
                        // The empty-state view is hidden because the list now has at least one
                        // row.
                        binding?.recycler?.statusView?.setVisibility(View.GONE)
                    }
                },
                {
                    ZKToastUtils.showShort(this,it.errorMsg)
                })
        }

        // Reply likes go to parseLikeCircleData and top-comment likes go to
        // parsecCommentLikeCircleData; the Boolean tells whether the request was a like or a
        // cancel.
        viewModel?.apply {
            likeCircleData.observe(this@CircleCommentDetailsActivity) { resultState ->
                parseLikeCircleData(
                    resultState,
                    true
                )
            }
            cancelLikeCircleData.observe(this@CircleCommentDetailsActivity) { resultState ->
                parseLikeCircleData(
                    resultState,
                    false
                )
            }
            commentLikeCircleData.observe(this@CircleCommentDetailsActivity) { resultState ->
                parsecCommentLikeCircleData(
                    resultState,
                    true
                )
            }
            cancelCommentLikeCircleData.observe(this@CircleCommentDetailsActivity) { resultState ->
                parsecCommentLikeCircleData(
                    resultState,
                    false
                )
            }
        }

    }


    private fun parseLikeCircleData(
        resultState: HttpResultState<Any>,
        isLike: Boolean
    ) {
        parseState(
            resultState,
            {
                // The bounds check skips the redraw if the list now has fewer rows than the stored
                // position needs.
                if (itemClickPosition < mAdapter!!.data.size) {
                    mAdapter!!.notifyItemChanged(itemClickPosition)
                }
            },
            {
                ZKToastUtils.showShort(this,it.errorMsg)
            }
        )
    }

    private fun parsecCommentLikeCircleData(
        resultState: HttpResultState<Any>,
        isLike: Boolean
    ) {
        // Success needs no work because upDataLike already ran on the tap; on failure, passing the
        // opposite value restores the header.
        parseState(
            resultState,
            {

            },
            {
                upDataLike(!isLike)
                ZKToastUtils.showShort(this,it.errorMsg)
            }
        )
    }

    /**
     * Does nothing before the header data exists. A cancel with likeCount 0 leaves isLike and the
     * count unchanged but still redraws the icon and text.
     */
    private fun upDataLike(isLike: Boolean) {
        commentBean?.let {
            if (isLike) {
                it.isLike = 1
                it.likeCount++
            } else if (it.likeCount > 0){
                it.isLike = 0
                it.likeCount--
            }
            setLike(it)
            binding!!.topComment.tvLikeNum.text = ZKNumberUtil.formatDyCount(it.likeCount)
        }
    }


    @SuppressLint("SetTextI18n")
    internal fun setDetailsData(bean: CommentRepastBean) {
        // Keeps the detail bean for the like button and takes the reply count from the server,
        // overwriting any local increments.
        commentBean = bean.detail
        commentCount =bean.count
        
        // Circle-cropped avatar, with the default icon shown while loading and on error.
        val options: RequestOptions = RequestOptions.bitmapTransform(CircleCrop())
            .placeholder(R.mipmap.icon_avatar)
            .error(R.mipmap.icon_avatar)
        Glide.with(this)
            .load(bean.detail.headImgUrl)
            .apply(options)
            .into(binding!!.topComment.ivAvatar)

        binding!!.topComment.tvName.text = bean.detail.nickName
        binding!!.topComment.tvJob.text = bean.detail.jobInfo
        binding!!.topComment.tvCommentTime.text = bean.detail.showTime
        binding!!.topComment.tvLikeNum.text = ZKNumberUtil.formatDyCount(bean.detail.likeCount)
        binding!!.toolbars.tvTitle.text = "${commentCount}条回复"

        setLike(bean.detail)

        val detailsContent = bean.detail.content
        setDetailsContent(detailsContent, binding!!.topComment.tvContent)
        // Tapping the avatar opens the author's personal page by uid.
        binding!!.topComment.ivAvatar.setOnClickListener {
            startPersonalActivity(bean.detail?.uid)
        }
    }


    private fun setDetailsContent(content: String, textView: TextView) {
        // Empty content leaves whatever the TextView already shows. Otherwise a trailing space is
        // added before emoji codes are turned into image spans aligned to the text bottom.
        if (!TextUtils.isEmpty(content)) {
            MoonUtil.identifySmallFaceExpression(
                NimUIKit.getContext(),
                textView,
                "$content ",
                ImageSpan.ALIGN_BOTTOM
            )
            // Lets the clickable spans in the text respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Only isLike values 0 and 1 change the button; any other value leaves the previous icon and
     * color.
     */
    private fun setLike(circleBean: CommentBean) {
        if (circleBean.isLike == 0) {
            val drawable =
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.icon_comment_details_like
                )
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are first
            // set to the drawable's intrinsic size.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding!!.topComment.tvLikeNum.setCompoundDrawables(drawable, null, null, null)
            binding!!.topComment.tvLikeNum.setTextColor(ContextCompat.getColor(this, R.color.base_color_ABAFB3))
        } else if (circleBean.isLike == 1) {
            val drawable =
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.icon_comment_details_like_select
                )
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding!!.topComment.tvLikeNum.setCompoundDrawables(drawable, null, null, null)
            binding!!.topComment.tvLikeNum.setTextColor(ContextCompat.getColor(this, R.color.base_color_4d6bc2))
        }
    }

}
