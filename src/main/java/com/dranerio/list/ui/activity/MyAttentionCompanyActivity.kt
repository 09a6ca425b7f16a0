/*
 * Shows the current user's followed companies in a paged list and lets each row toggle its follow
 * state. The list widget calls search with a page number, which asks the view model for that page.
 * Observers on the view model's LiveData then either fill the list or show the error. Tapping a
 * row's follow button stores the row in clickFollowPosition and calls follow or cancel. The
 * matching observer later flips that row's isFollow and redraws only that item. Tapping elsewhere
 * on a row opens the company homepage through ARouter with the company id.
 */
package com.dranerio.list.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.BR
import com.dranerio.list.R
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.databinding.ListFragmentAttentionCompanyBinding
import com.dranerio.list.ui.adapter.ZKMyAttentionCompanyAdapter
import com.dranerio.list.ui.viewmodel.ZKCompanyViewModel
import kotlinx.android.synthetic.main.list_fragment_attention_company.*

class MyAttentionCompanyActivity : ZKBaseActivity<ListFragmentAttentionCompanyBinding, ZKCompanyViewModel>() {

    // True only for the first page request, and cleared in search after that request is sent.
    private var isFirstShowLong = true

    // Rows asked for per page, sent to the view model as a string.
    private var pageSize = "30"

    var companyAdapter: ZKMyAttentionCompanyAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.list_fragment_attention_company
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        initRV()
    }


    private fun initRV() {
        binding.toolbars.tvTitle.text = "我关注的企业"
        binding.toolbars.btnBack.setOnClickListener {
            finish()
        }
        // Turning off change animations makes notifyItemChanged after a follow toggle redraw the
        // row in place instead of cross-fading it.
        val itemAnimator = rvCompany.rlvData.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        // Starts with no data; rows arrive through setListData in the list observer.
        companyAdapter = ZKMyAttentionCompanyAdapter(R.layout.list_item_attention_company,null)
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        rvCompany.setLayoutManager(manager)
        rvCompany.setAdapter(companyAdapter)
        // The widget reports the page it wants, for example 2 when loading more, and search turns
        // it into a request.
        rvCompany.setiCommonRecyclerView { currentPage: Int -> search(currentPage.toString()) }
        companyAdapter?.addChildClickViewIds(R.id.tvFollow)
        companyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvFollow -> {
                    // The observers further down read this later to know which row to update when
                    // the server replies.
                    clickFollowPosition = position
                    // Only "1" counts as followed. Any other value, including null or a row that
                    // is not a ZKCompanyBean, takes the followCompany branch.
                    if((companyAdapter!!.data[position] as? ZKCompanyBean)?.isFollow.equals("1")){
                        viewModel.cancelFollowCompany(ZKCommInfoUtil.getUserId(),(companyAdapter!!.data[position] as? ZKCompanyBean)?.id)

                    }else{
                        viewModel.followCompany(ZKCommInfoUtil.getUserId(),(companyAdapter!!.data[position] as? ZKCompanyBean)?.id)

                    }
                }
            }
        }
        companyAdapter?.setOnItemClickListener { BaseQuickAdapter, View, position ->
            val bean = companyAdapter?.data?.get(position)
            ARouter.getInstance()
                    .build("/Recruitment/CompanyHomepage")
                    .withString("companyId",bean?.id)
                    .navigation(this)
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // On success the page's list goes to the widget, which decides whether to replace or
        // append. On failure the widget shows the exception.
        viewModel?.attentionCompanyList?.observe(this) { it: HttpResultState<ZKCommonListBean<ZKCompanyBean>> ->
            parseState(it, {
                rvCompany.setListData(it.list)
            }, {
                rvCompany.setAppException(it)
            })
        }
        viewModel?.followCompanyData?.observe(this){
            parseState(it, {
                // Updates whichever row was tapped most recently, since clickFollowPosition holds
                // only one position.
                companyAdapter!!.data[clickFollowPosition].isFollow = ZKConstant.FollowStatus.STATUS_FOLLOW
                companyAdapter?.notifyItemChanged(clickFollowPosition)
            }, {
                ZKToastUtils.showShort(this, it.errorMsg)
            })
        }
        viewModel?.cancelFollowCompanyData?.observe(this){
            parseState(it, {
                companyAdapter!!.data[clickFollowPosition].isFollow = ZKConstant.FollowStatus.STATUS_UNFOLLOW
                companyAdapter?.notifyItemChanged(clickFollowPosition)
            }, {
                ZKToastUtils.showShort(this, it.errorMsg)
            })
        }
    }

    private fun search(pager: String) {
        // The page is stored on the widget before the request so the request and later paging use
        // the same number.
        rvCompany.currentPage=pager.toInt()
        viewModel.getAttentionCompanyList(
                ZKCommInfoUtil.getUserId(),
                rvCompany.currentPage.toString(),
                pageSize,
                isFirstShowLong
        )
        isFirstShowLong = false
    }
    // Shared between the follow click listener and both follow observers.
    var clickFollowPosition = 0

}
