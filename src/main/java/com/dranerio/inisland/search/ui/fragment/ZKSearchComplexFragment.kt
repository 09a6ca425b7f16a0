/*
 * Shows the combined search results for one search text as a single list of sections, and plays
 * videos in that list through its base class. The text is stored by setSearchText; the callback
 * passed to rvSearch on first visibility calls complexSearch, and the complexSearchData observer
 * flattens the reply into header, item and footer rows. Clicks are routed by view id and by the
 * row's bean type, either to other screens or to follow, like and delete requests on the view
 * model. Their replies come back through LiveData observers, which find the row again through
 * clickItemChildPosition or removeDynamicPosition, so those fields must still point at the clicked
 * row when a reply arrives.
 */
package com.dranerio.inisland.search.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ReportData
import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.bridge.CommonCallback
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.showShareDialog
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.search.BR
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.ZKComplexSearchBean
import com.dranerio.inisland.search.bean.ZKSearchFooterBean
import com.dranerio.inisland.search.bean.ZKSearchHeaderBean
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import com.dranerio.inisland.search.databinding.SearchFragmentComplexBinding
import com.dranerio.inisland.search.ui.adapter.ZKSearchComplexAdapter
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchComplexViewModel
import com.dranerio.list.bean.Activity
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.ui.fragment.ZKBaseListVideoPlayFragment

import kotlinx.android.synthetic.main.search_fragment_complex.*

class ZKSearchComplexFragment : ZKBaseListVideoPlayFragment<SearchFragmentComplexBinding, ZKSearchComplexViewModel>(){

    // Stays null until setSearchText is called; it is sent to complexSearch and handed to the
    // adapter as its key.
    private var searchText : String? = null

    var adapter:ZKSearchComplexAdapter? = null
    private var linearLayoutManager : LinearLayoutManager? = null
    private var uid:String? = null
    // Row of the last child click. Follow and company-follow replies update the row at this index,
    // so a second click before the first reply arrives makes that reply update the second row.
    private var clickItemChildPosition :Int = 0
    // Set only when a deletion is confirmed in the dialog; the deleteDynamic observer removes the
    // row at this index on success.
    var removeDynamicPosition = 0
    // Receives footer rows ("more" entries); while it is null, footer clicks do nothing.
    private var moreItemClickListener : CommonCallback<ZKSearchFooterBean>? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.search_fragment_complex

    override fun initVariableId() = BR.viewModel

    // Only stores the text and does not start a search, so call it before the search callback
    // registered in onFragmentFirstVisible runs.
    fun setSearchText(searchText:String){
        this.searchText = searchText
    }

    // Shows the loading view at once, then hands rvSearch a callback that shows loading again only
    // while the status view is visible and then starts the search.
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        rvSearch?.statusView?.showLoading()
        rvSearch.setiCommonRecyclerView {
            if (rvSearch?.statusView?.visibility == View.VISIBLE) {
                rvSearch?.statusView?.showLoading()
            }
            search()
        }
    }

    // The rest of the fragment depends on a user id: if it is empty, a toast is shown, the
    // activity finishes, and video and list setup are skipped. The later uid!! calls rely on this
    // early return.
    override fun initData() {
        super.initData()
        uid = ZKCommInfoUtil.getUserId()
        if (TextUtils.isEmpty(uid)){
            ZKToastUtils.showShort(context, getString(R.string.common_param_error))
            activity?.finish()
            return
        }
        initVideo()
        initRV()
    }

    private fun search(){
        viewModel.complexSearch(searchText)
    }

    // Load-more is turned off, so the list only ever holds what one complexSearch reply produces.
    // Child click ids registered here must exist in the adapter's item layouts for
    // onItemChildClick to receive them.
    private fun initRV() {
        adapter = ZKSearchComplexAdapter()
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvSearch.setRefreshEnable(true)
        rvSearch.setLoadMoreEnable(false)
        rvSearch.setLayoutManager(linearLayoutManager)
        rvSearch.setAdapter(adapter)
        adapter?.addChildClickViewIds(
            R.id.llMorePosition,
            R.id.tvFollow,
            R.id.iv_attention,
            R.id.ll_share,
            R.id.ll_like,
            R.id.viewActivity,
            R.id.viewH5,
            R.id.iv_avatar
        )
        adapter?.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
        adapter?.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        if (rvSearch.getCurrentPage() == 1) {
            rvSearch.rlvData
                .smoothScrollBy(0, 2)
        }
        initAutoPlayVideoLinter()
    }

    // The position is stored before dispatching so the reply handlers can find the row. Branches
    // that need a dynamic ignore any other bean type at that position.
    private fun onItemChildClick(view: View, position: Int){
        clickItemChildPosition = position
        when (view.id) {
            R.id.llMorePosition -> {
                toCompanyDetail(position)
            }
            R.id.tvFollow, R.id.iv_attention -> {
                setFollow(position)
            }
            R.id.ll_share -> {
                var bean = adapter?.data?.get(clickItemChildPosition)
                if (bean is CircleBean.DyBean){
                    shareShow(position, bean)
                }
            }
            R.id.ll_like -> {
                setLickDynamic(position)
            }
            R.id.viewActivity -> {
                var bean = adapter?.data?.get(clickItemChildPosition)
                if (bean is CircleBean.DyBean){
                    toActivityDetail(bean.activity.id)
                }
            }
            R.id.viewH5 -> {
                var bean = adapter?.data?.get(clickItemChildPosition)
                if (bean is CircleBean.DyBean){
                    ZKBaseWebViewActivity.forward(context, bean.link.linkUrl, bean.link.linkTitle, true, true)
                }
            }
            R.id.iv_avatar -> {
                var bean = adapter?.data?.get(clickItemChildPosition)
                if (bean is CircleBean.DyBean){
                    toUserDetail(bean.uid)
                }
            }
        }
    }

    // Only company rows navigate; for any other bean type the click has no effect.
    private fun toCompanyDetail(position:Int){
        var bean = adapter?.data?.get(position)
        if (bean is ZKCompanyBean){
            ARouter.getInstance().build("/Recruitment/ZKCompanyDetailActivity").withString("companyId", bean.id).navigation(activity)
        }
    }

    // Sends like or unlike based on the current isLike flag, and the adapter toggles the row at
    // once without waiting for the reply. The reply's success branch leaves the row as it is; a
    // failure only shows a toast.
    private fun setLickDynamic(position: Int) {
        val bean = adapter!!.data[position] as CircleBean.DyBean
        if (bean.isLike == 1) {
            viewModel?.cancelLikeCircle(uid!!, bean.id)
        } else {
            viewModel?.likeCircle(uid!!, bean.id)
        }
        adapter?.setDynamicLikeClick(position)
    }

    // Each bean type encodes "followed" differently: dynamics use the Int 1, people use the
    // strings "1" or "3", and companies use "1". A followed row sends the cancel request, any
    // other value sends the follow request, and other bean types are ignored.
    private fun setFollow(position: Int){
        var bean = adapter!!.data[position]
        if (bean is CircleBean.DyBean){
            var id = bean.uid
            if (bean.isFollow == 1) {
                viewModel?.cancelFollowSomeone(uid!!, id)
            } else {
                viewModel?.followSomeone(uid!!, id)
            }
        } else if (bean is ZKSearchSomeoneBean){
            var id = bean.uid
            if (bean.isFollow == "1" || bean.isFollow == "3") {
                viewModel?.cancelFollowSomeone(uid!!, id)
            } else {
                viewModel?.followSomeone(uid!!, id)
            }
        } else if (bean is ZKCompanyBean){
            var id = bean.id
            if (bean.isFollow == "1") {
                viewModel?.cancelFollowCompany(uid!!, id)
            } else {
                viewModel?.followCompany(uid!!, id)
            }
        }
    }

    // Complaint is offered only for someone else's dynamic and deletion only for the user's own,
    // so exactly one of the two flags is true. The trailing lambda is called from the share dialog
    // to open the delete confirmation.
    private fun shareShow(position: Int, circleBean: CircleBean.DyBean) {
        val isCanComplain = uid != circleBean.uid
        val isShowDel = uid.equals(circleBean.uid, ignoreCase = false)
        showShareDialog(context, circleBean.shareTxt, circleBean.sharePic, circleBean.shareUrl, circleBean.shareTxt, circleBean.id,
            "2", false, false, isCanComplain, isShowDel,ReportData("6",circleBean.id), { //删除动态
            showDeleteDynamicDialog(position, circleBean)
        })
    }

    // Sizes the dialog to 85% of the screen width; for a 1080 px screen, 1080 * 0.85 = 918 px.
    // Confirming only sends the request, and the row is removed later, when the deleteDynamic
    // observer sees success.
    private fun showDeleteDynamicDialog(position: Int, bean: CircleBean.DyBean) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.item_dialog_delete_dynamaic_layout, null)
        val dialog = Dialog(requireContext(), R.style.dialog)
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        val lp = window?.attributes
        lp?.width = (ZKDpUtil.getScreenWidth(context) * 0.85).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
        val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        tv_cancel.setOnClickListener { v: View? -> dialog.dismiss() }
        tv_confirm.setOnClickListener { v: View? ->
            dialog.dismiss()
            removeDynamicPosition = position
            viewModel?.onDeleteDynamic(bean.id)
        }
        dialog.show()
    }

    // Routes a whole-row click by bean type; header rows and any other type fall through with no
    // action, and footer rows go to moreItemClickListener.
    private fun onItemClick(position: Int){
        if (adapter == null){
            return
        }
        var bean = adapter!!.data[position]
        if (bean is CircleBean.DyBean){
            var id = bean.id
            startDynamicDetailsActivity(id)
        } else if (bean is ZKSearchFooterBean){
            if (moreItemClickListener != null && null != moreItemClickListener) {
                moreItemClickListener?.callback(bean)
            }
        } else if (bean is ZKPositionBean){
            toPositionDetailActivity(bean)
        } else if (bean is Activity){
            toActivityDetail(bean.id)
        } else if (bean is ZKArticleBean){
            ZKBaseWebViewActivity.forward(context, bean.url, "资讯详情", true)
        } else if (bean is ZKCompanyBean){
            toCompanyHomePager(bean)
        } else if (bean is ZKSearchSomeoneBean){
            toUserDetail(bean.uid)
        }
    }

    // Always sends an empty job_id and user_type 100 along with the uid.
    private fun toUserDetail(uid:String?){
        ARouter.getInstance().build("/Recruitment/TalentInfo").withString("uid", uid).withString("job_id","").withInt("user_type",100).navigation()
    }

    private fun toCompanyHomePager(bean: ZKCompanyBean){
        val intent = ARouter.getInstance().build("/Recruitment/CompanyHomepage")
        intent.withString("companyId", bean.id).navigation(context)
    }

    private fun toActivityDetail(activityId:String?){
        val intent = ARouter.getInstance().build("/activity/activity_details")
        intent.withString("activity_id", activityId).navigation(context)
    }

    private fun toPositionDetailActivity( bean:ZKPositionBean){
        ARouter.getInstance().build("/Recruitment/ZKJobDetailActivity").withString("job_id", bean.id).navigation()
    }

    // Opens the detail screen with an empty CommentId.
    private fun startDynamicDetailsActivity(dynamicId:String) {
        val intent = ARouter.getInstance().build("/topic/detail")
        intent.withString("dyNamingId", dynamicId).withString("CommentId", "").navigation(
            context
        )
    }

    // Each observer is bound to this fragment's lifecycle. Follow/cancel and like/cancel pairs
    // share one parser and pass a flag that tells which of the two requests the reply belongs to.
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.complexSearchData?.observe(this, Observer {
            parseSearchData(it)
        })
        viewModel?.followUserData?.observe(this, Observer {
            parseFollowUserData(it, true)
        })
        viewModel?.cancelFollowUserData?.observe(this, Observer {
            parseFollowUserData(it, false)
        })
        viewModel?.likeCircleData?.observe(this, Observer {
            parseLikeCircleData(it, true)
        })
        viewModel?.cancelLikeCircleData?.observe(this, Observer {
            parseLikeCircleData(it, false)
        })
        viewModel?.cancelFollowCompanyData?.observe(this, Observer {
            parseFollowCompanyData(it, false)
        })
        viewModel?.followCompanyData?.observe(this, Observer {
            parseFollowCompanyData(it, true)
        })
        // A successful delete removes the row at the stored index. A failed delete leaves the list
        // unchanged and shows the server's message.
        viewModel?.deleteDynamic?.observe(this, Observer {
            parseState(it,{
                adapter?.removeAt(removeDynamicPosition)
            },{
                ZKToastUtils.showLong(context, it.errorMsg)
            })
        })
    }

    // Sets isFollow to "1" or "0" on the stored row and redraws only that row. The size check
    // skips the update when the stored index is past the end of the list, and the cast expects
    // that row to still be a company.
    private fun parseFollowCompanyData(it:HttpResultState<Any>, followState:Boolean){
        parseState(it,{
            if (clickItemChildPosition < adapter!!.data.size) {
                (adapter!!.data[clickItemChildPosition] as ZKCompanyBean).isFollow = if (followState) "1" else "0"
                adapter!!.notifyItemChanged(clickItemChildPosition)
            }
        },{
            ZKToastUtils.showShort(context, it.errorMsg)
        })
    }

    // A success needs no change, because setLickDynamic already toggled the row; a failure only
    // shows a toast.
    private fun parseLikeCircleData(it:HttpResultState<Any>, likeState:Boolean){
        parseState(it,{

        },{
            ZKToastUtils.showShort(context, it.errorMsg)
        })
    }

    // For a dynamic, every dynamic in the list by the same author gets the new isFollow, because
    // one author can appear in several rows, and then the whole list is redrawn. For a person row,
    // the string moves between four states: following turns "0" into "3" and anything else into
    // "1", and unfollowing turns "1" into "2" and anything else into "0". For example, unfollowing
    // "3" gives "0" and following "2" gives "1", which matches setFollow treating "1" and "3" as
    // followed.
    private fun parseFollowUserData(it:HttpResultState<Any>, followState:Boolean){
        parseState(
            it, {
                var oldItemBean:Any = adapter!!.data[clickItemChildPosition]
                if (oldItemBean is CircleBean.DyBean){
                    for (bean in adapter!!.data){
                        var newItemBean = bean
                        if (newItemBean is CircleBean.DyBean){
                            if (oldItemBean.uid == newItemBean.uid){
                                newItemBean.isFollow = if (followState) 1 else 0
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                } else if (oldItemBean is ZKSearchSomeoneBean){
                    if (followState){
                        if (oldItemBean.isFollow == "0"){
                            oldItemBean.isFollow = "3"
                        } else {
                            oldItemBean.isFollow = "1"
                        }
                    } else {
                        if (oldItemBean.isFollow == "1"){
                            oldItemBean.isFollow = "2"
                        } else {
                            oldItemBean.isFollow = "0"
                        }
                    }
                    adapter?.notifyItemChanged(clickItemChildPosition)
                }
            }, {
            ZKToastUtils.showShort(context, it.errorMsg)
        })
    }

    // Builds one flat list in a fixed section order: dynamics, people, jobs, activities,
    // companies, articles. Each non-empty section is wrapped by a header and a footer that carry
    // the same type number, 1 to 6. For example, two dynamics and three people give 1+2+1 + 1+3+1
    // = 9 rows. A failed reply is passed to rvSearch's error handling.
    private fun parseSearchData(it:HttpResultState<ZKComplexSearchBean>){
        parseState(
            it,
            { data: ZKComplexSearchBean ->
                val list: MutableList<Any> =  mutableListOf<Any>()
                // The key is set before the list is handed over, so the rows are bound with the
                // current search text.
                adapter?.setKey(searchText)
                if (data.circleList != null && data.circleList!!.size > 0) {
                    list.add(list.size, ZKSearchHeaderBean(1, "动态"))
                    list.addAll(data.circleList!!)
                    list.add(list.size, ZKSearchFooterBean(1, "更多动态"))
                }
                if (data.userList != null && data.userList!!.size > 0) {
                    list.add(list.size, ZKSearchHeaderBean(2, "找人"))
                    list.addAll(data.userList!!)
                    list.add(list.size, ZKSearchFooterBean(2, "更多人脉"))
                }
                if (data.jobPostList != null && data.jobPostList!!.size > 0) {
                    list.add(list.size, ZKSearchHeaderBean(3, "职位"))
                    list.addAll(data.jobPostList!!)
                    list.add(list.size, ZKSearchFooterBean(3, "更多职位"))
                }
                if (data.activityList != null && data.activityList!!.size > 0) {
                    list.add(list.size, ZKSearchHeaderBean(4, "活动"))
                    list.addAll(data.activityList!!)
                    list.add(list.size, ZKSearchFooterBean(4, "更多活动"))
                }
                if (data.firmList != null && data.firmList!!.size > 0) {
                    list.add(list.size, ZKSearchHeaderBean(5, "企业"))
                    list.addAll(data.firmList!!)
                    list.add(list.size, ZKSearchFooterBean(5, "更多企业"))
                }
                if (data.articleList != null && data.articleList!!.size > 0) {
                    list.add(list.size, ZKSearchHeaderBean(6, "资讯"))
                    list.addAll(data.articleList!!)
                    list.add(list.size, ZKSearchFooterBean(6, "更多资讯"))
                }
                // With no sections at all, the empty view is shown and an empty list is still
                // passed to rvSearch.
                if (list.size == 0){
                    llEmpty.visibility = View.VISIBLE
                }
                rvSearch.setListData(list)
                if (list.size > 0) {
                    rvSearch.setStatus(107)
                }
            }, {
            rvSearch.setAppException(it)
        })
    }

    // Lets the host react to "more" footers; the footer's type number tells which section was
    // asked for.
    fun setMoreItemClickListener(clickListener: CommonCallback<ZKSearchFooterBean>){
        this.moreItemClickListener = clickListener
    }

    // Stays null until initRV has run.
    override fun getLayoutManager(): LinearLayoutManager? {
        return linearLayoutManager
    }

    override fun getRecyclerView(): RecyclerView {
        return rvSearch.rlvData
    }

    // Only dynamic rows can supply a video to the base class's autoplay; every other row returns
    // null.
    override fun getVideoBeanByPosition(position: Int): CircleBean.DyBean.VideoBean? {
        val itemBean: Any? = adapter?.data?.get(position)
        return if (itemBean is CircleBean.DyBean) {
            itemBean.video
        } else {
            null
        }
    }
}
