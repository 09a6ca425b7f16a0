/*
 * Abstract feed fragment that shows DyBean posts in a vertical list and builds on the base
 * video-play list fragment. Taps on like, follow author, follow interest user, follow circle and
 * delete send requests to the view model from getViewModel(). Before each request the tapped row
 * index is saved in itemClickPosition, and the LiveData observers later use it to find which item
 * to toggle and refresh. initData must run before any click or result, because it creates the
 * adapter and registers the observers. A DyNamingEvent from LiveEventBus whose notifyType equals
 * getNotifyTypeName() puts a new post at the top.
 */
package com.dranerio.list.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.CircleBean.DyBean
import com.dranerio.common.bean.CircleBean.DyBean.InterestUserBean
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.bean.ReportData
import com.dranerio.common.event.DyNamingEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKScreenUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.ItemDecoration
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.util.getDp
import com.dranerio.list.BR
import com.dranerio.list.R
import com.dranerio.list.databinding.FragmentBaseDyListBinding
import com.dranerio.list.ui.adapter.CircleDyNamingAdapter
import com.dranerio.list.ui.interfaces.OnItemCircleClickListener
import com.dranerio.list.ui.viewmodel.ZKBaseDyNamingViewModel

/**
 * 话题/圈子 公共内容显示的基类
 */
abstract class ZKBaseDyNamingFragment<V : ZKBaseViewModel<*>> : ZKBaseListVideoPlayFragment<FragmentBaseDyListBinding, V>(),
    OnItemChildClickListener {


    /**
     * Created in initReyView. Most handlers below dereference it with !!, so nothing may use it
     * before initData has run.
     */
    var mAdapter: CircleDyNamingAdapter? = null

    var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Index of the last tapped feed row, shared by the click handlers and the parse* observers.
     * The observers read it only when the response arrives, so a second tap before then changes
     * which row the first result updates.
     */
    var itemClickPosition: Int = 0

    /**
     * Cached current user id, compared with a post's uid in shareSHow to choose between the report
     * and delete options.
     */
    var userId: String? = null

    //感兴趣的人列表中被点击的位置
    var itemClickPeoplePosition = 0

    //初始化时的卡片样式
    open fun initDyBgCardType() = 1



    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_base_dy_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Order matters: the adapter from initReyView and the view model observers must exist before
     * clicks or results arrive. initReqObserver runs last, so subclass observers are registered
     * after the shared ones.
     */
    override fun initData() {
        initVideo()
        initReyView()
        initAutoPlayVideoLinter()
        createObserver()
        initReqObserver()
    }

    /**
     * Empty hook for subclasses to observe their own request results.
     */
    open fun initReqObserver(){


    }

    private fun initReyView() {
        userId = ZKCommInfoUtil.getUserId()
        mAdapter = CircleDyNamingAdapter(initDyBgCardType(), false)

        (binding?.recycler?.rlvData?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mLinearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.recycler?.setLayoutManager(mLinearLayoutManager)
        binding?.recycler?.setAdapter(mAdapter)
        binding?.recycler?.setItemDecoration(  ItemDecoration(
            context,
            resources.getColor(R.color.base_color_F4F5FA),
            getDp(ZKScreenUtils.getScreenWidth(context)),
            20f
        ))
        // A tap on the whole row opens the detail page only when the post id is non-empty.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as DyBean
            if (!bean.id.isNullOrEmpty()) {
                startDetailsActivity(bean.id!!)
            }
        }
        mAdapter?.setOnItemCircleClickListener(object : OnItemCircleClickListener<String> {
            override fun onItemCircleClick(view: View?, bean: String?, position: Int) {
                // The index is stored before any request so the like and follow observers can find
                // this row.
                itemClickPosition = position
                val bean = mAdapter!!.data[position] as DyBean
                when (view!!.id) {
                    //分享
                    R.id.ll_share -> {
                        // The share count is raised locally as soon as the dialog opens, whether
                        // or not a share follows, and the row is not refreshed here.
                        bean.shareCount += 1
                        shareSHow(position, bean)
                    }
                    //点赞
                    R.id.ll_like -> {
                        // The current like state picks the call: when isLike is 1 the like is
                        // cancelled, otherwise a like is sent.
                        getViewModel()?.apply {
                            if (bean.isLike == 1) {
                                cancelLikeCircle(
                                    ZKCommInfoUtil.getUserId()!!,
                                    bean.id,
                                    "1"
                                )
                            } else {
                                likeCircle(
                                    ZKCommInfoUtil.getUserId()!!,
                                    bean.id,
                                    "1"
                                )
                            }
                        }
                    }
                    //评论
                    R.id.ll_comment -> {
                        startDetailsActivity(bean.id)
                    }
                    //关注作者
                    R.id.iv_attention -> {
                        // attent is the requested state: isFollow 1 gives attent 0 (unfollow), and
                        // any other value gives 1 (follow).
                        var attent: Int = 1
                        if (1 == bean.isFollow) {
                            attent = 0
                        }
                        getViewModel()?.setFollow(
                            attent,
                            ZKCommInfoUtil.getUserId()!!,
                            bean.uid,
                            "1"
                        )
                    }
                }

            }

        })
        //感兴趣的人
        mAdapter?.setOnItemAttentionListener(object : CircleDyNamingAdapter.OnItemAttentionClickListener {
            override fun onItemAttentionClick(
                userBean: InterestUserBean,
                position: Int,
                positionItem: Int
            ) {
                // position is the feed row and positionItem is the index inside that row's
                // interestUser list. Both are read back in parsePeopleFollowData.
                itemClickPosition = position
                itemClickPeoplePosition = positionItem
                var attent = 1
                if (1 == userBean.isFollow) {
                    attent = 0
                }
                getViewModel()?.setPeopleFollow(
                    attent, ZKCommInfoUtil.getUserId()!!,
                    userBean.id, "1"
                )
            }


        })
        //第一页时让列表轻微滚动一下
        if (binding?.recycler?.getCurrentPage() == 1) {
            binding?.recycler?.rlvData?.smoothScrollBy(0, 2)
        }
        // These child ids are passed to onItemChildClick below, which this fragment implements.
        mAdapter!!.addChildClickViewIds(
            R.id.iv_circle_attention,
            R.id.iv_delete_dynamaic,
            R.id.iv_dy_close
        )
        mAdapter?.setOnItemChildClickListener(this)
    }

    /**
     * addDyBeanShowSucceed acts on an event only when this value equals the event's notifyType.
     */
    abstract fun getNotifyTypeName(): Int?
    open fun getCommenRecycler(): CommonRecyclerView? {
        return binding?.recycler
    }


    /**
     * 观察 信息操作
     */
    private
    fun createObserver() {
        getViewModel()?.run {
            // These four observers are tied to the activity's lifecycle, deleteDynamaic to the
            // fragment, and the event bus to the view lifecycle.
            followData.observe(requireActivity(), Observer {
                parseFollowData(it)
            })
            peopleFollowData.observe(requireActivity(), Observer {
                parsePeopleFollowData(it)
            })
            circleFollowData.observe(requireActivity(), Observer {
                parseCircleFollowData(it)
            })

            likeCircleData.observe(requireActivity(), Observer {
                parseLikeCircleData(it, true)
            })

            cancelLikeCircleData.observe(requireActivity(), Observer {
                parseLikeCircleData(it, false)
            })

            deleteDynamaic.observe(this@ZKBaseDyNamingFragment) {
                parseState(it, {
                    // removeDynamicPosition was set in showDialog when deletion was confirmed.
                    mAdapter?.removeAt(removeDynamicPosition)
                }, { errorMsg ->
                    ZKToastUtils.showLong(context, errorMsg.errorMsg)
                })
            }


        }
        LiveEventBus
            .get(DyNamingEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                if (event != null && !requireActivity().isFinishing) {
                    addDyBeanShowSucceed(event)
                }
            }
    }

    private fun addDyBeanShowSucceed(dyNamingEvent: DyNamingEvent?) {
        if (dyNamingEvent == null || requireActivity().isFinishing) {
            return
        }
        // Only types 1001 and 1003 lead to insertion. Any other type is ignored even when it
        // matches.
        if (getNotifyTypeName() == dyNamingEvent.notifyType) {
            when (dyNamingEvent.notifyType) {
                1001, 1003 -> {
                    addDyBean(dyNamingEvent)
                }
            }
        }
    }

    /**
     * Example: if the item at index 3 has isShowSucceed set, it is removed first and the new bean
     * then goes in at index 0. Only the first flagged item is removed.
     */
    private fun addDyBean(dyNamingEvent: DyNamingEvent) {
        if (dyNamingEvent.dyBean == null)
            return
        // The status view is hidden because the list is about to hold at least one item.
        binding?.recycler?.statusView?.visibility = View.GONE
        getRecyclerView()?.scrollToPosition(0)

        //先移除第一个标记为 isShowSucceed 的 item
        mAdapter?.data?.run {
            for (index in indices) {
                if (get(index).isShowSucceed) {
                    mAdapter?.removeAt(index)
                    break
                }
            }
        }
        binding!!.recycler.rlvData.smoothScrollBy(0, 5)
        mAdapter?.addData(0, dyNamingEvent.dyBean!!)
    }


    /**
     * 点赞 同步状态
     */
    private fun parseLikeCircleData(resultState: HttpResultState<Any?>, isLike: Boolean) {
        // On success the tapped row is refreshed with payload "123" only while its index is still
        // inside the data. On failure a short toast shows the error message.
        parseState(resultState, {
            if (itemClickPosition < mAdapter!!.data.size) {
                mAdapter?.notifyItemChanged(itemClickPosition, "123")
            }
        },
            {
                ZKToastUtils.showShort(requireActivity(), it.errorMsg)
            })
    }

    /**
     * 同步关注状态
     */
    private fun parseFollowData(resultState: HttpResultState<FocusBean?>) {

        // Every item whose uid equals the tapped post's uid is toggled and refreshed, so all posts
        // by one author stay in step. Example: rows 0 and 4 by the same author with isFollow 0
        // both become 1. The state is flipped locally and is not read from the FocusBean.
        parseState(resultState, {
            val data = mAdapter!!.data[itemClickPosition] as DyBean?
            for (index in mAdapter!!.data.indices) {
                val mAdapterDatum = mAdapter!!.data[index] as DyBean?
                if (mAdapterDatum?.uid == data?.uid) {
                    mAdapterDatum?.isFollow =
                        if (mAdapterDatum?.isFollow == 0) 1 else 0
                    mAdapter?.notifyItemChanged(index, "123")
                }
            }
        }, {
            ZKToastUtils.showShort(requireActivity(), it.errorMsg)
        })
    }

    /**
     * 同步对对人列表关注的状态
     */
    private fun parsePeopleFollowData(resultState: HttpResultState<FocusBean?>) {
        // Flips isFollow of the user at itemClickPeoplePosition inside the tapped row's
        // interestUser list, then refreshes that row.
        parseState(resultState, {
            val bean = mAdapter!!.data[itemClickPosition] as DyBean?
            bean?.interestUser?.let {
                it[itemClickPeoplePosition]?.apply {
                    isFollow = if (isFollow == 0) 1 else 0
                }
                mAdapter?.notifyItemChanged(itemClickPosition, "123")
            }
        }, {
            ZKToastUtils.showShort(requireActivity(), it.errorMsg)
        })
    }

    /**
     * 同步帖子标题中的逻辑
     */
    private fun parseCircleFollowData(resultState: HttpResultState<FocusBean?>) {
        // Flips the circle's follow flag on the tapped row and refreshes that row without a
        // payload.
        parseState(resultState, {
            val bean = mAdapter!!.data[itemClickPosition] as DyBean?
            bean?.circleDetailBean!!.apply {
                isFollow = if (isFollow == 0) 1 else 0
            }
            mAdapter?.notifyItemChanged(itemClickPosition)
        }, {
            ZKToastUtils.showShort(requireActivity(), it.errorMsg)
        })
    }

    /**
     * 详情页面
     */
    private fun startDetailsActivity(dynamicId: String) {
        // Opens the detail route with the post id and an empty CommentId.
        ARouter
            .getInstance()
            .build("/topic/detail")
            .withString("dyNamingId", dynamicId)
            .withString("CommentId", "")
            .navigation(context)
    }

    /**
     * 分享弹窗
     */
    private fun shareSHow(position: Int, circleBean: DyBean) {
        // The post's owner is offered delete, and other users are offered report.
        val showReport = !userId.equals(circleBean.uid)
        val showDeleteTopic = userId.equals(circleBean.uid, ignoreCase = false)
        showShareDialog(
            context,
            circleBean.shareTxt, circleBean.sharePic, circleBean.shareUrl,
            circleBean.shareTxt, circleBean.id, "2",
            showReport = showReport,
            showDelete = showDeleteTopic,
            reportData = ReportData("6", circleBean.id),
            onDeleteListener = { showDialog(position, circleBean) }
        )
    }

    //待删除动态的位置
    var removeDynamicPosition = -1
    /**
     * For the circle follow button, attent comes from circleDetailBean.isFollow (1 gives 0,
     * otherwise 1). It returns silently when the bean, its circle or the circle id is null. The
     * delete and close buttons both open the confirmation dialog.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_circle_attention) {   //关注圈子
            itemClickPosition = position
            val isFollowPost: Int? =
                (mAdapter?.data!![position] as DyBean?)?.circleDetailBean?.isFollow
            var attent = 1
            if (isFollowPost != null && 1 == isFollowPost) {
                attent = 0
            }
            // 点击关注圈子
            val bean = mAdapter?.data!![position] as DyBean?
            if (null == bean || null == bean.circleDetailBean || null == bean.circleDetailBean!!.id) return
            getViewModel()?.setCircleFollow(
                attent, ZKCommInfoUtil.getUserId()!!,
                bean.circleDetailBean!!.id,
                "2"
            )

        }
        else if(view.id == R.id.iv_delete_dynamaic){
            val item = adapter.getItem(position) as DyBean
            showDialog(position,item)
        }
        else if(view.id == R.id.iv_dy_close){
            val item = adapter.getItem(position) as DyBean
            showDialog(position,item)
        }
    }

    /**
     * The dialog is 85% of the screen width, for example 918 px on a 1080 px screen. On confirm
     * the position is stored before the delete request, because the observer reads it when the
     * result comes back.
     */
    private fun showDialog(position: Int,bean: DyBean){
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_dialog_delete_dynamaic_layout, null)
        val dialog = Dialog(requireContext(), R.style.dialog)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        val lp = window?.attributes
        lp?.width = (ZKDpUtil.getScreenWidth(context) * 0.85).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
        val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        tv_cancel.setOnClickListener { dialog.dismiss() }
        tv_confirm.setOnClickListener {
            dialog.dismiss()
            removeDynamicPosition = position
            getViewModel()?.onDeleteDynamaic(bean.id)
        }
        dialog.show()
    }

    override fun getLayoutManager(): LinearLayoutManager? {
        return mLinearLayoutManager
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding!!.recycler.rlvData
    }

    /**
     * Gives the base video-play fragment the video of the item at position, or null when the
     * adapter has not been created.
     */
    override fun getVideoBeanByPosition(position: Int): DyBean.VideoBean? {
        return mAdapter?.data?.let {
            return it[position]?.video
        }
    }

    fun setCommonRecyclerWhitBg(){
        binding?.recycler?.setBackgroundColor(resources.getColor(R.color.white))
    }
    open fun getAdapter():CircleDyNamingAdapter? {
        return mAdapter
    }

    /**
     * Subclasses supply the view model. A null result makes the like and follow handlers send
     * nothing.
     */
    abstract fun getViewModel(): ZKBaseDyNamingViewModel?
}
