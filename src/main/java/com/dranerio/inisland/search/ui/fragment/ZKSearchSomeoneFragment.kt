/*
 * Shows a paged list of people who match a search text and lets the user follow or unfollow each
 * one. The list view asks for a page through a callback, and search sends the stored text, that
 * page and a fixed page size to the view model. Observers registered in onCreateObserver feed the
 * responses back into the list. A follow tap records the tapped row in clickFollowPosition, and
 * the follow and unfollow result handlers then change that row's isFollow string and redraw it.
 * setSearchText should be called before a page is requested, because search reads the field only
 * when it runs.
 */
package com.dranerio.inisland.search.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.search.BR
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import com.dranerio.inisland.search.databinding.SearchFragmentSomeoneBinding
import com.dranerio.inisland.search.ui.adapter.ZKSearchSomeoneAdapter
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchSomeoneViewModel
import kotlinx.android.synthetic.main.search_fragment_someone.*

class ZKSearchSomeoneFragment :
    ZKBaseFragment<SearchFragmentSomeoneBinding, ZKSearchSomeoneViewModel>() {
    // Page size goes to the view model as a string, alongside the page number, which is also a
    // string.
    private val perPage = "30"
    private var searchText = ""
    private var findSomeoneAdapter: ZKSearchSomeoneAdapter? = null
    // The click handler writes this and the result handlers read it when the response arrives, so
    // it always names the row tapped most recently.
    private var clickFollowPosition = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.search_fragment_someone
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        initRv()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Shows the loading state before the first page callback fires, so the list never appears
        // empty while waiting.
        rvFindSomeone.statusView.showLoading()
        // The callback gets the page number to load; loading is shown again only while the status
        // view is visible, so paging a filled list does not cover its rows.
        rvFindSomeone.setiCommonRecyclerView { pager ->
            val statusView = rvFindSomeone?.statusView
            if (statusView?.visibility == View.VISIBLE) {
                statusView?.showLoading()
            }
            search(pager.toString())
        }
    }
    fun setSearchText(searchText:String){
        this.searchText=searchText
    }

    private fun search(pager: String) {
        // currentPage is set before the request so that parsePeopleListData can tell a first page
        // from a later one; toInt throws if pager is not numeric.
        rvFindSomeone.currentPage = pager.toInt()
        viewModel.searchSomeone(searchText,pager, perPage)
    }

    private fun initRv() {
        findSomeoneAdapter = ZKSearchSomeoneAdapter()
        rvFindSomeone.layoutManager = LinearLayoutManager(context)
        rvFindSomeone.adapter = findSomeoneAdapter
        // The child click listener below fires only for views registered here.
        findSomeoneAdapter?.addChildClickViewIds(R.id.tvFollow)
        findSomeoneAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.tvFollow) {
                clickFollowPosition = position
                val bean = findSomeoneAdapter?.data?.get(position)
                // "0" and "2" mean not followed yet, anything else is already followed
                if (bean?.isFollow == "0" || bean?.isFollow=="2") {
                    // For example, a row at "2" calls followSomeone, its success sets "1", and a
                    // later unfollow success turns that "1" into "2".
                    viewModel.followSomeone(ZKCommInfoUtil.userId,bean?.uid)
                } else {
                    viewModel.cancelFollowSomeone(ZKCommInfoUtil.userId,bean?.uid)
                }


            }
        }
        // Tapping a row anywhere other than tvFollow opens that person's detail page; a null item
        // is ignored.
        findSomeoneAdapter?.setOnItemClickListener { adapter, _, position ->
                val item = findSomeoneAdapter?.getItem(position)
                if (item != null) {
                    toUserDetail(item)
                }
        }


    }

    // Routes by path string with the person's uid, an empty job_id and a fixed user_type of 100.
    private fun toUserDetail(bean: ZKSearchSomeoneBean?) {
        ARouter.getInstance()
            .build("/Recruitment/TalentInfo")
            .withString("uid", bean?.uid)
            .withString("job_id", "")
            .withInt("user_type", 100)
            .navigation()
    }

    // Each of the three LiveData streams has one parser, all tied to this fragment's lifecycle.
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.run {
            peopleListData.observe(this@ZKSearchSomeoneFragment, {
                parsePeopleListData(it)
            })

            cancelFollowPeopleData.observe(this@ZKSearchSomeoneFragment,{
                parseCancelFollowPeopleData(it)
            })
            followPeopleData.observe(this@ZKSearchSomeoneFragment,{
                parseFollowPeopleData(it)
            })
        }
    }

    private fun parseFollowPeopleData(resultState: HttpResultState<*>) {
        parseState(resultState, {

            // "0" becomes "3", any other state becomes "1"
            if (findSomeoneAdapter?.data?.get(clickFollowPosition)?.isFollow=="0") {
                findSomeoneAdapter?.data?.get(clickFollowPosition)?.isFollow = "3"
            }else{
                findSomeoneAdapter?.data?.get(clickFollowPosition)?.isFollow = "1"

            }
            // Rebinds only the changed row, so the follow button shows the new state without
            // reloading the list.
            findSomeoneAdapter?.notifyItemChanged(clickFollowPosition)
        }, {
            // On failure the row's isFollow stays as it was and only the error message is shown.
            ZKToastUtils.showShort(context,it.errorMsg)
        })
    }
    private fun parseCancelFollowPeopleData(resultState: HttpResultState<*>) {
        parseState(resultState, {
            // "1" becomes "2", any other state becomes "0"
            if (findSomeoneAdapter?.data?.get(clickFollowPosition)?.isFollow=="1") {
                findSomeoneAdapter?.data?.get(clickFollowPosition)?.isFollow = "2"
            }else{
                findSomeoneAdapter?.data?.get(clickFollowPosition)?.isFollow = "0"
            }
            findSomeoneAdapter?.notifyItemChanged(clickFollowPosition)
        }, {
            ZKToastUtils.showShort(context,it.errorMsg)
        })
    }

    private fun parsePeopleListData(resultState: HttpResultState<ZKCommonListBean<ZKSearchSomeoneBean>>) {
        // Logs the whole result state as JSON under a follow-related tag, though this handler
        // parses the people list.
        Log.i("parseFollowPeopleData",Gson().toJson(resultState))
        parseState(resultState, { data ->
            findSomeoneAdapter?.key = searchText
            val userList = data.list
            // The last row's background is reset only when new rows arrive and the adapter already
            // holds rows.
            if (userList?.isNotEmpty() == true && (findSomeoneAdapter?.data?.size?:0)>0) {
                findSomeoneAdapter?.resetLastPositionViewBg()
            }
            // The empty-result icon and text are set only for page 1, so an empty later page just
            // ends paging through setListData.
            if (rvFindSomeone.currentPage == 1) {
                if (userList.isNullOrEmpty()) {
                    rvFindSomeone.statusView.setNoDataIcon(R.drawable.icon_search_result_empty)
                    rvFindSomeone.statusView.setNoDataText("搜索不到相关信息")
                }
            }
            rvFindSomeone?.setListData(userList)
        }, {
            // Failures go to the list view, which handles its own error display.
            rvFindSomeone?.setAppException(it)
        })
    }


}
