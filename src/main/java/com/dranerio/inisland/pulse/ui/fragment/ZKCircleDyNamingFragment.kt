/*
 * Shows a paged list of circle posts for one circle label, where label id "0" means all circles,
 * with like, follow, share, delete and video playback inherited from the list-video base fragment.
 * The label arrives through newInstance arguments. initData reads it, builds the adapter and tabs,
 * and registers observers. The first time the fragment becomes visible, the paging callback drives
 * reqData, then reqDyNamingData, then the view model, and results come back through
 * circleListData. Each user action first records the row it targets in itemClickPosition,
 * itemClickPeoplePosition or removeDynamicPosition, so the matching response observer updates that
 * same row. Posts published elsewhere arrive through LiveEventBus and are inserted at the top.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.bean.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.bean.ReportData
import com.dranerio.common.event.DyNamingEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKLocationInfoUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.widget.rlv.RecyclerViewDivider
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.CircleLabelBean
import com.dranerio.inisland.pulse.databinding.FragmentCircleDyListBinding
import com.dranerio.inisland.pulse.ui.activity.CircleDyDetailsActivity
import com.dranerio.inisland.pulse.ui.view.TopSmoothScroller
import com.dranerio.inisland.pulse.ui.viewmodel.ZKDyNamingViewModel
import com.dranerio.list.ui.adapter.CircleDyNamingAdapter
import com.dranerio.list.ui.fragment.ZKBaseListVideoPlayFragment
import com.dranerio.list.ui.interfaces.OnItemCircleClickListener

/**
 * Implements OnItemChildClickListener for the three child view ids registered near the end of
 * initReyView.
 */
class ZKCircleDyNamingFragment constructor() : ZKBaseListVideoPlayFragment<FragmentCircleDyListBinding,ZKDyNamingViewModel>(), OnItemChildClickListener {
    /**
     * Read from arguments in initIntentData; its id chooses between the tabbed all-circles mode
     * and a single-circle list.
     */
    private var circleLabelBean: CircleLabelBean.ListBean?=null
    /**
     * A newly published post waiting to be put at index 0 once the next list response arrives; the
     * list observer clears it.
     */
    var dyBean: CircleBean.DyBean?=null
    /**
     * Set only by addDyBean when a reload is needed; the list observer reads it and then resets it
     * to false.
     */
    var isAddDy = false
    private var isRoundType = 0
    /**
     * Index inside the clicked row's interestUser list, used by parsePeopleFollowData.
     */
    private var itemClickPeoplePosition = 0
    override fun initContentView(inflater: LayoutInflater,parent:ViewGroup?,savedInstanceState: Bundle?): Int {
        return R.layout.fragment_circle_dy_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Row index of the last like, follow or share action; the response parsers read it to know
     * which row to toggle and refresh.
     */
    private var itemClickPosition = 0
    var mAdapter: CircleDyNamingAdapter?=null
    private var mLinearLayoutManager: LinearLayoutManager?=null
    private var mScroller: TopSmoothScroller?=null
    /**
     * Tab selection sets it to position + 1, giving "1" to "3"; reqDyNamingData forces "2"
     * whenever circleId is not "0", and "3" turns on location.
     */
    private var type = "1"
    private var lng = "0"
    private var lat = "0"
    private var topicId = "0" //话题id  0表示全部话题
    private var circleId = "0" //圈子id  0表示全部圈子
    private var interested = "1" //是否是我的关注  0否，1是
    /**
     * Recomputed on every request from the current page and circleId.
     */
    private var circle = "0"
    /**
     * The page number from the paging callback, kept as text for the request.
     */
    private var page = "1"
    private var perPage = "30"
    private var uid = "0"
    /**
     * Tab titles; a tab's index plus one becomes the request type, so the third tab sends "3".
     */
    private val mTitles = arrayOf("最热", "最新", "附近")

    companion object {
        // Stores the label as a Serializable under "circleLabel", the key initIntentData reads
        // back.
        fun newInstance(bean: CircleLabelBean.ListBean): ZKCircleDyNamingFragment {
            val arguments = Bundle().apply {
                putSerializable("circleLabel", bean)
            }
            val fragment = ZKCircleDyNamingFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Stays -1 until the delete dialog is confirmed, and then holds the row that the delete
     * observer removes.
     */
    var removeDynamicPosition = -1
    /**
     * True only until the first successful list load, so only that load asks the view model to
     * show loading.
     */
    var isShowLoading = true

    /**
     * initIntentData must run first: addHotTabList and the request parameters depend on
     * circleLabelBean and circleId.
     */
    override fun initData() {
        initIntentData()
        initVideo()
        initReyView()
        initAutoPlayVideoLinter()
        addHotTabList()
        createObserver()
    }

    /**
     * Loading waits until first visibility, so hidden fragments send no request.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        initFirstRequestData()
    }

    private fun initFirstRequestData(){
        // The recycler wrapper calls back with the page to load, both for refresh and for
        // load-more.
        binding?.recycler?.setiCommonRecyclerView {
            reqData(it)
        }
    }
    private fun reqData(it: Int) {
        page = it.toString()
        reqDyNamingData()
    }

    /**
     * Example with label "5": page 1 gives circle "5", interested "0" and type "2"; page 2 gives
     * circle "0". With label "0": page 1 gives circle "0" and interested "1"; page 2 gives
     * interested "0".
     */
    private fun reqDyNamingData() {
        circle =
            if (binding!!.recycler.currentPage > 1 && circleId != "0") "0" else circleLabelBean?.id.toString()
        interested =
            if (binding!!.recycler.currentPage == 1 && circleId == "0") "1" else "0"
        if (circleId != "0") {
            type = "2" //判断是否是圈子请求  如果是则为圈子请求
        }
        // Location is only sent for type "3"; every other type sends "0" for both coordinates.
        if (type == "3") { //如果是附近类型
            lng = ZKLocationInfoUtils.getLocationInfo().longitude.toString()
            lat = ZKLocationInfoUtils.getLocationInfo().latitude.toString()
            // A Double of zero prints as "0.0", so this maps a missing fix to the same "0" the
            // other types send.
            if ("0.0" == lng || "0.0" == lat) { //定位不到默认默认为0
                lng = "0"
                lat = "0"
            }
        } else {
            lng = "0"
            lat = "0"
        }
        viewModel?.getCircleListData(
            type,
            lng,
            lat,
            uid,
            topicId,
            circleId,
            interested,
            page,
            perPage,
            circle,
            isShowLoading
        )
    }

    /**
     * requireArguments throws when there are no arguments, so the fragment must be built through
     * newInstance; without a label, circleId and circle stay "0".
     */
    private fun initIntentData() {
        val bundle = requireArguments()
        circleLabelBean = bundle.getSerializable("circleLabel") as CircleLabelBean.ListBean?
        if (circleLabelBean != null) {
            circleId = circleLabelBean!!.id
            circle = circleLabelBean!!.id
        }
    }

    private fun initReyView() {
        val adapter = CircleDyNamingAdapter(
            1,
            false
        )
        mAdapter = adapter
        mLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mScroller = TopSmoothScroller(activity)
        binding!!.recycler.setLayoutManager(mLinearLayoutManager)
        binding!!.recycler.adapter = adapter
        binding!!.recycler.setItemDecoration(
            RecyclerViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                ZKDpUtil.dp2px(20f),
                resources.getColor(R.color.base_color_F4F5FA)
            )
        )
        // Opens details only for rows with a non-empty id.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val bean = baseQuickAdapter.data[i] as CircleBean.DyBean
            val id = bean.id
            if (id != null && id.isNotEmpty()) {
                startDetailsActivity(bean.id)
            }
        }
        // Nudges the list by two pixels when on the first page, the same step the list observer
        // repeats after first-page data.
        if (binding!!.recycler.currentPage == 1) {
            binding!!.recycler.rlvData.smoothScrollBy(0, 2)
        }

        // Row action clicks; the position is stored before any request so the response handler
        // updates the same row.
        adapter.setOnItemCircleClickListener(object : OnItemCircleClickListener<String> {
            override fun onItemCircleClick(view: View?, bean: String?, position: Int) {
                itemClickPosition = position
                val circleBean = mAdapter!!.data[position] as CircleBean.DyBean
                when (view!!.id) {
                    R.id.ll_share -> {
                        shareSHow(position, circleBean)
                    }

                    R.id.ll_like -> {
                        //点赞或取消点赞
                        if (circleBean.isLike == 1) {
                            viewModel!!.cancelLikeCircle(
                                ZKCommInfoUtil.getUserId()!!, circleBean.id, "1"
                            )
                        } else {
                            viewModel!!.likeCircle(ZKCommInfoUtil.getUserId()!!,circleBean.id,"1")
                        }
                    }

                    R.id.ll_comment -> {
                        startDetailsActivity(circleBean.id)
                    }

                    R.id.iv_attention -> {
                        // Sends 0 to unfollow an author already followed and 1 otherwise;
                        // parseFollowData flips the local flag on success.
                        val isFollow = if (1 == circleBean.isFollow) 0 else 1
                        viewModel!!.setFollow(isFollow,ZKCommInfoUtil.getUserId()!!,circleBean.uid,"1")
                    }
                }
            }
        })

        // Follow buttons for the recommended users shown inside a row; both the row index and the
        // user index are kept for parsePeopleFollowData.
        adapter.setOnItemAttentionListener(object : CircleDyNamingAdapter.OnItemAttentionClickListener {
            override fun onItemAttentionClick(
                userBean: CircleBean.DyBean.InterestUserBean,
                position: Int,
                positionItem: Int
            ) {
                itemClickPosition = position
                itemClickPeoplePosition = positionItem
                val isFollow = if (1 == userBean.isFollow) 0 else 1
                viewModel!!.setPeopleFollow(isFollow,ZKCommInfoUtil.getUserId()!!,userBean.id,"1")

            }
        })

        // Clicks on these ids go to onItemChildClick rather than the row-click listeners.
        adapter.addChildClickViewIds(R.id.iv_circle_attention,R.id.iv_delete_dynamaic,R.id.iv_dy_close)
        adapter.setOnItemChildClickListener(this)
    }

    /**
     * View model observers are tied to the activity lifecycle, while the publish event uses the
     * view lifecycle.
     */
    private fun createObserver() {
        viewModel?.let { vm ->
            vm.circleListData.observe(requireActivity()) { resultState ->
                parseState(resultState, { data ->
                    val isScrollRecycler = binding?.recycler?.currentPage == 1
                    if (isScrollRecycler) {
                        binding?.recycler?.rlvData?.smoothScrollBy(0, 2)
                    }
                    binding?.recycler?.setListData(data.list)
                    // The pending post is added after setListData so the new page does not
                    // overwrite it.
                    if (isAddDy) {
                        if (dyBean != null) {
                            mAdapter?.addData(0, dyBean!!)
                        }
                    }
                    isAddDy = false
                    dyBean = null

                    // Later pages and refreshes load without the loading indicator.
                    isShowLoading = false
                },
                    {
                        binding?.recycler?.setAppException(it)
                    })
            }

            vm.followData.observe(requireActivity()) {
                parseFollowData(it)
            }
            vm.peopleFollowData.observe(requireActivity()) {
                parsePeopleFollowData(it)
            }
            vm.circleFollowData.observe(requireActivity()) {
                parseCircleFollowData(it)
            }
            vm.likeCircleData.observe(requireActivity()) {
                parseLikeCircleData(it,true)
            }
            vm.cancelLikeCircleData.observe(requireActivity()) {
                parseLikeCircleData(it,false)
            }
            // 删除动态
            vm.deleteDynamaic.observe(requireActivity()) {
                parseState(it, { _ ->
                    mAdapter?.removeAt(removeDynamicPosition)

                }, { error ->
                    ZKToastUtils.showLong(context, error.errorMsg)
                })
            }
        }


        /**
         * 发布动态
         */
        LiveEventBus.get(DyNamingEvent::class.java).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                addDyBeanShowSucceed(data)
            }
        }
    }

    /**
     * 根据数据配置将动态体添加到列表的首部
     */
    private fun addDyBeanShowSucceed(dyNamingEvent: DyNamingEvent?) {
        // Events that arrive while the activity is finishing are dropped.
        if (dyNamingEvent == null || requireActivity().isFinishing) {
            return
        }
        // Only notifyType 1003 adds a post; other types are ignored.
        if (dyNamingEvent.notifyType == 1003) {
            addDyBean(dyNamingEvent)
        }
    }

    /**
     * 将动态添加到列表中
     */
    private fun addDyBean(dyNamingEvent: DyNamingEvent) {
        // Only events for this fragment's circle apply, where "0" matches the all-circles list.
        if (dyNamingEvent.circleId == circleId && dyNamingEvent.dyBean != null) {
            binding!!.recycler.rlvData.scrollToPosition(0)
            val dyBeans: List<CircleBean.DyBean>? = mAdapter?.data
            if (dyBeans!=null){
                // Removes the first row flagged isShowSucceed before adding the new one. For
                // example, with [a, b(flagged), c], i is 2 after checking b, so index 1 is
                // removed.
                var i = 0
                val size = dyBeans.size - 1
                if (i <= size) {
                    do {
                        val isShowSucceed = dyBeans[i].isShowSucceed
                        i++
                        if (isShowSucceed) {
                            // 先删除
                            mAdapter?.removeAt(i - 1)
                            break
                        }
                    } while (i <= size)
                }
            }
            // 添加一条新的数据
            if (circleId == "0") {
                /**
                 * 如果当前列表是全部
                 */
               if (type.toInt() <= 1 && mAdapter?.data != null) {
                    // 添加到首部
                   mAdapter?.addData(0,dyNamingEvent.dyBean)
                } else {
                    // 如果不是，切换到全部重新请求一次
                    isAddDy = true
                   // Setting currentTab here does not go through onTabSelect, so type and the
                   // reload are set by hand below.
                   binding!!.tabLayout.currentTab = 0
                    type = "1"
                    dyBean = dyNamingEvent.dyBean
                    reqData(1)
                }

            } else {
                /**
                 * 如果当前列表是_圈子
                 */
                // 添加一条新的数据
                mAdapter?.addData(minOf(1, mAdapter!!.data.size),dyNamingEvent.dyBean)
            }
        }
    }

    /**
     * The bounds check skips refreshing a row that no longer exists; the "123" payload asks the
     * adapter for a partial rebind.
     */
    private fun parseLikeCircleData(it: HttpResultState<Any>,isLike:Boolean){
        parseState(it,{
            //如果当前位置超过列表可视范围可能出现崩溃
            if (itemClickPosition < mAdapter!!.data.size) {
                mAdapter!!.notifyItemChanged(itemClickPosition, "123")
            }

        },{
            ZKToastUtils.showShort(requireActivity(), it.errorMsg)
        })
    }

    /**
     * Flips isFollow on every row by the same author as the clicked row, so all of that user's
     * posts show the new state. For example, rows 0 and 3 by uid "7" both change.
     */
    private fun parseFollowData(it: HttpResultState<FocusBean>) {
        parseState(it,{
            val circleBean = mAdapter!!.data[itemClickPosition] as CircleBean.DyBean?
            val dyBeans: List<CircleBean.DyBean?>? = mAdapter!!.data
            for (index in dyBeans!!.indices) {
                val bean = mAdapter!!.data[index] as CircleBean.DyBean?
                if (bean?.uid == circleBean?.uid) {
                    bean?.isFollow =
                        if (bean != null) if (bean.isFollow == 0) 1 else 0 else 1
                    mAdapter!!.notifyItemChanged(index, "123")
                }
            }
        }, {
            ZKToastUtils.showShort(requireActivity(),it.errorMsg)
        })
    }

    /**
     * Flips the follow flag of one recommended user inside the clicked row and rebinds that row.
     */
    private fun parsePeopleFollowData(it: HttpResultState<FocusBean>) {
        parseState(it, {
            val circleBean = mAdapter!!.data[itemClickPosition] as CircleBean.DyBean?
            if (circleBean?.interestUser != null) {
                val userBean = circleBean.interestUser!![itemClickPeoplePosition]
                userBean?.isFollow = if (userBean?.isFollow == 0) 1 else 0
                mAdapter!!.notifyItemChanged(itemClickPosition, "123")
            }
        }, {
            ZKToastUtils.showShort(requireActivity(),it.errorMsg)
        })
    }

    /**
     * Flips the clicked row's circle follow flag; it refreshes without a payload, so the whole row
     * rebinds.
     */
    private fun parseCircleFollowData(it: HttpResultState<FocusBean>) {
        parseState(it, {
            val circleBean = mAdapter!!.data[itemClickPosition] as CircleBean.DyBean?
            circleBean?.circleDetailBean?.isFollow =
                if (circleBean?.circleDetailBean?.isFollow == 0) 1 else 0
            mAdapter!!.notifyItemChanged(itemClickPosition)
        },{
            ZKToastUtils.showShort(requireActivity(),it.errorMsg)
        })

    }

    /**
     * 更新tab的显示状态
     *
     * @param position
     */
    fun setHotTabStatus(position: Int) {
        if (position == 0) {
            binding?.tabLayout?.visibility = View.VISIBLE
        } else {
            binding?.tabLayout?.visibility = View.GONE
        }
    }

    /**
     * Tabs exist only for label id "0"; single-circle lists hide the bar and keep type forced to
     * "2".
     */
    private fun addHotTabList() {
        if (circleLabelBean?.id?.equals("0")==true) {
            val mTabEntities1: ArrayList<CustomTabEntity> = ArrayList()
            for (s in mTitles) {
                mTabEntities1.add(TabEntity(s))
            }
            binding!!.tabLayout.setTabData(mTabEntities1)
            binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                // Clears the list and notifies before refreshing, so rows from the old tab never
                // mix with the new type.
                override fun onTabSelect(position: Int) {
                    binding!!.recycler.rlvData.scrollToPosition(0)
                    if (mAdapter?.data != null) {
                        mAdapter?.data?.clear()
                    }
                    mAdapter?.notifyDataSetChanged()
                    type = (position + 1).toString()
                    binding!!.recycler.setAutoRefresh()
                    reqData(1)
                }

                override fun onTabReselect(position: Int) {}
            })
        } else {
            binding?.tabLayout?.visibility = View.GONE
        }
    }

    /**
     * Reuses one TopSmoothScroller, whose target is reset before each scroll.
     */
    private fun setRacyScrollPosition(index: Int) {
        mScroller!!.targetPosition = index
        mLinearLayoutManager!!.startSmoothScroll(mScroller)
    }

    /**
     * Passes the post id and this fragment's circleId, which the details screen receives as
     * "CommentId".
     */
    private fun startDetailsActivity(postId: String) {
        val intent = Intent(
            activity,
            CircleDyDetailsActivity::class.java
        )
        intent.putExtra("dyNamingId",postId)
        intent.putExtra("CommentId", circleId)
        startActivity(intent)
    }

    /**
     * The viewer's own posts offer edit without report, and other users' posts offer report
     * without edit; the delete callback opens the confirm dialog for this position.
     */
    private fun shareSHow(position: Int, circleBean: CircleBean.DyBean) {
        val isShowReport =
            if (ZKCommInfoUtil.getUserId().equals(circleBean.uid)) false else true
        val isShowEdit =
            if (ZKCommInfoUtil.getUserId().equals(circleBean.uid)) true else false
        showShareDialog(
            activity, circleBean.shareTxt, circleBean.sharePic, circleBean.shareUrl, circleBean.shareTxt, circleBean.id,"2",
            false, false,
            isShowReport, isShowEdit,
            ReportData("6",circleBean.id),
            {
                //删除
                showDialog(position, circleBean)
            })
    }

    /**
     * Builds a centred confirm dialog 85% of the screen wide; it can be dismissed by back or an
     * outside tap.
     */
    private fun showDialog(position: Int, bean: CircleBean.DyBean) {
        //加载自定义View
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(com.dranerio.list.R.layout.item_dialog_delete_dynamaic_layout, null)
        //设置显示的View
        val myDialog: Dialog = Dialog(requireContext(), com.dranerio.list.R.style.dialog)
        myDialog.setContentView(view)
        myDialog.setCancelable(true)
        myDialog.setCanceledOnTouchOutside(true)
        val dialogWindow = myDialog.window
        val lp = dialogWindow?.attributes
        lp?.width = (ZKDpUtil.getScreenWidth(context) * 0.85).toInt() //宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
        lp?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL //居中
        dialogWindow?.attributes = lp
        val cancel = myDialog.findViewById<View>(com.dranerio.list.R.id.tv_cancel) as TextView
        val confirm = myDialog.findViewById<View>(com.dranerio.list.R.id.tv_confirm) as TextView
        cancel.setOnClickListener { v: View? -> myDialog.dismiss() }
        confirm.setOnClickListener { v: View? ->
            myDialog.dismiss()
            // The position is stored before the request because the delete observer only has this
            // field to know which row to remove.
            removeDynamicPosition = position
            viewModel?.onDeleteDynamaic(bean.id)
        }
        myDialog.show()
    }

    /**
     * Circle follow uses the circle of the clicked item; both delete and close open the same
     * delete confirmation.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_circle_attention -> {
                itemClickPosition = position
                val circleBean = mAdapter!!.data[position] as CircleBean.DyBean?
                val isFollow = if (1 == circleBean?.circleDetailBean?.isFollow) 0 else 1
                // The circle follow uses the clicked item's circle, falling back to this fragment's
                // label. The response toggles the clicked item's circleDetailBean.isFollow.
                viewModel!!.setCircleFollow(isFollow,ZKCommInfoUtil.getUserId()!!,circleBean?.circleDetailBean?.id ?: circleLabelBean!!.id,"2")
            }
            R.id.iv_delete_dynamaic -> {
                val circleBean: CircleBean.DyBean = adapter.getItem(position) as CircleBean.DyBean
                showDialog(position, circleBean)
            }
            R.id.iv_dy_close -> {
                val circleBean: CircleBean.DyBean = adapter.getItem(position) as CircleBean.DyBean
                showDialog(position, circleBean)
            }
        }
    }

    /**
     * Overrides from the list-video base class, returning the manager built in initReyView, which
     * is null before that runs.
     */
    override fun getLayoutManager(): LinearLayoutManager? {
        return mLinearLayoutManager
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding!!.recycler.rlvData
    }

    /**
     * Returns the video of the row at the position, or null when the row has no video.
     */
    override fun getVideoBeanByPosition(position: Int): CircleBean.DyBean.VideoBean? {
        val dyBean: CircleBean.DyBean? = mAdapter?.data?.get(position)
        return if (dyBean != null) dyBean.video else null
    }
}
