/*
 * Shows a paged list of comments for the item given by dyNamingId, loading pages through the view
 * model and drawing them into the list widget. initData reads the arguments set by newInstance,
 * builds the adapter and layout manager, registers LiveData observers, and creates a main-thread
 * Handler. After that, a host drives the fragment through reqReFresh, sendComment and
 * refreshSortComment. The list observer saves the paging cursor and total count, the add observer
 * puts a new comment at the top and then scrolls there, and like results redraw the tapped row. A
 * registered OnItemCommentCountListener receives count changes and the start of drags.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.CommentBean
import com.dranerio.inisland.pulse.databinding.FragmentCircleCommentBinding
import com.dranerio.inisland.pulse.ui.activity.CircleCommentDetailsActivity
import com.dranerio.inisland.pulse.ui.adapter.CircleCommentAdapter
import com.dranerio.inisland.pulse.ui.view.TopSmoothScroller
import com.dranerio.inisland.pulse.ui.viewmodel.ZKDyNamingViewModel

class CircleCommentFragment : ZKBaseFragment<FragmentCircleCommentBinding, ZKDyNamingViewModel>() {

    companion object {

        /**
         * The keys "dyNamingId" and "CommentId" must match the ones initReqData reads back, or the
         * fragment gets the text "null" instead of the ids.
         */
        fun newInstance(dyId: String, commentId: String): CircleCommentFragment {
            val args = Bundle()
            args.putString("dyNamingId", dyId)
            args.putString("CommentId", commentId)
            val fragment = CircleCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read only when the adapter is built in initRacyView, so changing it afterwards does not
     * affect the existing adapter.
     */
    private var commentType = 0
    internal var mAdapter: CircleCommentAdapter? = null
    /**
     * type, order and pageSize are passed as strings to getCommentList; refreshSortComment
     * switches order between "1" and "2".
     */
    private var type = "1"
    private var order = "1"
    private var pageSize = "30" //评论条数
    private var dyNamingId = "0"
    private var commentId = "0"
    private var jumpCommentId = ""
    /**
     * Paging cursor: reset to "0" for page 1 and replaced by data.startId after each successful
     * load, so the next page continues from where the last one ended.
     */
    internal var startId = "0"
    private var uid = ""
    /**
     * Starts from the server's count on each list load and goes up by one for each comment added
     * locally.
     */
    internal var commentCount: Long = 0
    private var mLinearLayoutManager: LinearLayoutManager? = null//用于指定滚动位置
    private var mScroller: TopSmoothScroller? = null
    /**
     * Row of the last tapped like button; it links the click handler to parseLikeCircleData, so a
     * response redraws the row tapped most recently.
     */
    private var itemClickPosition = 0
    internal var uiHandler: Handler? = null
    /**
     * Delay in milliseconds before the scroll to the top runs, giving the list time to lay out its
     * changes first.
     */
    internal val SHOW_LAYOUT_DELAY = 100

    /**
     * Smoothly scrolls to row 0; both a successful add and a re-sort post it.
     */
    var scrollPositionRunnable: Runnable = Runnable { setRacyScrollPosition(0) }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_circle_comment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The !! throws if no user id is set when the fragment initialises.
        uid = ZKCommInfoUtil.userId!!
        initReqData()
        initRacyView()
        createObserver()
        // Both the add observer and refreshSortComment post to this handler through !!, so it has
        // to exist before either one runs.
        uiHandler = Handler(requireActivity().mainLooper)
    }

    private fun initReqData() {
        // Calling toString on a missing argument gives the text "null", not a null value.
        dyNamingId = requireArguments().getString("dyNamingId").toString()
        jumpCommentId = requireArguments().getString("CommentId").toString()
    }

    private fun initRacyView() {

        mAdapter = CircleCommentAdapter(R.layout.item_circle_comment, commentType)
        val racyCircleAdapter = mAdapter
        val binding = binding

        (binding!!.recycler.rlvData.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Kept as fields so setRacyScrollPosition can reuse the same layout manager and scroller.
        mLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mScroller = TopSmoothScroller(activity)
        binding.recycler.setLayoutManager(mLinearLayoutManager)
        binding.recycler.setAdapter(racyCircleAdapter)
        // A row tap opens the details screen with the tapped comment's id and dyNamingId, the same
        // extras onItemCommentClick sends.
        racyCircleAdapter!!.setOnItemClickListener { adapter, view, position ->
            val racyCircleBean = mAdapter!!.data[position]
            val pulseCircleBean = racyCircleBean as CommentBean
            val intent =
                Intent(
                    activity,
                    CircleCommentDetailsActivity::class.java
                )
            intent.putExtra("CommentId", pulseCircleBean.id)
            intent.putExtra("dyNamingId", dyNamingId)
            startActivity(intent)
        }
        //点击评论
        racyCircleAdapter!!.setOnItemCommentClickListener(object :
            CircleCommentAdapter.OnItemCommentClickListener {

            override fun onItemCommentClick(bean: CommentBean) {
                val intent =
                    Intent(
                        activity,
                        CircleCommentDetailsActivity::class.java
                    )
                intent.putExtra("CommentId", bean.id)
                intent.putExtra("dyNamingId", dyNamingId)
                startActivity(intent)
            }

            override fun onItemLikeClick(position: Int, circleBean: CommentBean) {
                // Recorded before the request so the response handler knows which row to redraw.
                // isLike == 1 counts as already liked and sends a cancel; any other value sends a
                // like, both with the same "3" argument.
                itemClickPosition = position
                //点赞
                if (circleBean.isLike == 1) {
                    viewModel!!.cancelLikeCircle(ZKCommInfoUtil.userId!!, circleBean.id, "3")
                } else {
                    //点赞
                    viewModel!!.likeCircle(ZKCommInfoUtil.userId!!, circleBean.id, "3")
                }
            }

        })

        binding.recycler.rlvData.addOnScrollListener(onScrollListener)
    }

    /**
     * 刷新
     */
    fun reqReFresh(page: Int) {
        // Page 1 resets the cursor so loading restarts from the top; later pages reuse the startId
        // from the previous response.
        if (page == 1) {
            startId = "0"
        }
        viewModel?.getCommentList(
            type,
            order,
            dyNamingId,
            commentId,
            startId,
            pageSize,
            jumpCommentId
        )
    }

    private fun createObserver() {
        // Pull-to-refresh is turned off; the widget's load-more callback passes its page number to
        // reqReFresh.
        binding?.recycler?.setRefreshEnable(false)
        binding?.recycler?.setiCommonRecyclerView { page ->
            reqReFresh(page)
        }
        // Observed with the fragment as owner, while the like observers below are tied to the
        // activity's lifetime.
        viewModel?.commentListData?.observe(this, { resultState ->
            parseState(resultState, { data ->

                binding?.recycler?.setRefreshEnable(false)

                commentCount = data.count

                onCountListener?.onCount(commentCount, false)

                startId = data.startId

                binding?.recycler?.setListData(data.list)

            }, {

                binding?.recycler?.setAppException(it)

                // Error code -32000 shows the message and closes the host activity; other errors
                // only show the exception state in the list widget.
                if (it.errCode == -32000) {
                    ZKToastUtils.showShort(context, it.errorMsg)
                    mActivity.finish()
                }

            })
        })
        viewModel?.addCommentData?.observe(this, { resultState ->
            parseState(resultState, { data ->
                commentCount += 1
                onCountListener?.onCount(commentCount, true)
                // The new comment goes in at index 0, then the scroll is posted after
                // SHOW_LAYOUT_DELAY so the insert is laid out first; the status view is hidden
                // because the list now has content.
                mAdapter!!.addData(0, data.comment)
                uiHandler!!.postDelayed(scrollPositionRunnable, SHOW_LAYOUT_DELAY.toLong())
                binding?.recycler?.statusView?.visibility = View.GONE
            }, {
                ZKToastUtils.showShort(activity, it.message)
            })
        })

        viewModel?.likeCircleData?.observe(requireActivity(), { resultState ->
            parseLikeCircleData(resultState, true)
        })

        viewModel?.cancelLikeCircleData?.observe(requireActivity(), { resultState ->
            parseLikeCircleData(resultState, false)
        })
    }

    private fun parseLikeCircleData(
        resultState: HttpResultState<*>,
        isLike: Boolean
    ) {
        // On success it only asks the adapter to rebind the row at itemClickPosition; on failure
        // it shows errorMsg as a toast.
        parseState(resultState, {
            mAdapter!!.notifyItemChanged(itemClickPosition)
        }, {
            ZKToastUtils.showShort(requireActivity(), it.errorMsg)
        })
    }

    /**
     * 发送评论
     */
    fun sendComment(content: String) {
        // Sends the fragment's type and uid with two "0" arguments; the result comes back through
        // the addCommentData observer.
        viewModel?.addComment(dyNamingId, type, uid, content, "0", "0")
    }

    private fun setRacyScrollPosition(position: Int) {
        // The same TopSmoothScroller instance is retargeted and restarted on each call.
        mScroller!!.targetPosition = position
        mLinearLayoutManager!!.startSmoothScroll(mScroller)
    }

    fun refreshSortComment(typeComment: Int) {
        // Worked example: typeComment 1 gives order "1"; any other value, such as 2 or 0, gives
        // "2". The page is set to 1 and the cursor to "0", so reqReFresh reloads from the start,
        // and the scroll to the top is posted before the request goes out.
        uiHandler!!.postDelayed(scrollPositionRunnable, SHOW_LAYOUT_DELAY.toLong())
        binding?.recycler?.setCurrentPage(1)
        startId = "0"
        if (typeComment == 1) {
            order = "1"
        } else {
            order = "2"
        }

        binding?.recycler?.let { reqReFresh(it.currentPage) }
    }

    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only dragging notifies the listener; settling and idle do nothing.
                when (newState) {
                    //拖动状态
                    RecyclerView.SCROLL_STATE_DRAGGING -> onCountListener?.onScrollListener()

                    //惯性滑动
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                    }

                    //静止状态
                    RecyclerView.SCROLL_STATE_IDLE -> {
                    }
                }
            }
        }

    /**
     * Stays null until setOnCountListener is called; every call uses ?., so events are dropped
     * while no listener is set.
     */
    private var onCountListener: OnItemCommentCountListener? = null

    fun setOnCountListener(onItemClickListener: OnItemCommentCountListener?) {
        onCountListener = onItemClickListener
    }

    interface OnItemCommentCountListener {

        fun onScrollListener()

        /**
         * isAdd is false when the count comes from a list load and true after a local add.
         */
        fun onCount(count: Long, isAdd: Boolean)
    }
}
