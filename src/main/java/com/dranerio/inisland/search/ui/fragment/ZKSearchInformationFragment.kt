/*
 * Shows paged article search results for the current query, with three sort buttons that restart
 * the search from page 1. initData builds the adapter and the sort listeners, and
 * onFragmentFirstVisible registers the list's pager callback, which calls search. search records
 * the page on the CommonRecyclerView and asks the view model for it. Results come back through the
 * observed informationListData and are applied in parseInformationListData. searchText, sortType
 * and the list's currentPage together decide what each request fetches and how its result is
 * shown.
 */
package com.dranerio.inisland.search.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.search.BR
import com.dranerio.inisland.search.R
import com.dranerio.inisland.search.databinding.SearchFragmentInformationBinding
import com.dranerio.inisland.search.ui.adapter.ZKSearchInformationAdapter
import com.dranerio.inisland.search.ui.viewmodel.ZKSearchInformationViewModel

/**
 * 搜索 Fragment - 信息
 */
class ZKSearchInformationFragment : ZKBaseFragment<SearchFragmentInformationBinding, ZKSearchInformationViewModel>() {
    /**
     * Created in initRv; item clicks read this adapter's data to find the clicked article.
     */
    private var informationAdapter: ZKSearchInformationAdapter? = null

    //搜索内容
    private var searchText = ""

    //分页大小
    private val perPage = "30"

    //排序类型：1-综合排序 2-时间排序 3-热度排序
    private var sortType = "1"

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // The base fragment is given this layout id; every view lookup below uses it through
        // requireView.
        return R.layout.search_fragment_information
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        initRv()
        initListener()
    }

    /**
     * The loading state and the pager callback are set up only here, so the list asks for pages
     * only after this point.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).statusView.showLoading()
        requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).setiCommonRecyclerView { pager: Int ->
                //第一页，回到列表顶部
                if (requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).currentPage == 1) {
                    requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).rlvData.scrollToPosition(0)
                }
                search(pager.toString())
            }
    }

    /**
     * Only stores the query and starts no search; the next page request or sort click sends it.
     */
    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }

    private fun search(pager: String) {
        // The page is stored on the list before the request so the result handler can tell a first
        // page from later ones, for example search("1") makes currentPage 1.
        requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).currentPage =pager.toInt()
        viewModel.searchInformation(searchText, pager, perPage, sortType)
    }

    private fun initListener() {
        // Each sort button highlights itself, greys the other two, scrolls to the top and requests
        // page 1, because pages already loaded were in the old order.
        requireView().findViewById<TextView>(R.id.tvComprehensiveSort).setOnClickListener {
            if (sortType!= "1") {
                sortType = "1"
                requireView().findViewById<TextView>(R.id.tvComprehensiveSort).setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                requireView().findViewById<TextView>(R.id.tvTimeSort).setTextColor(resources.getColor(R.color.base_color_666666))
                requireView().findViewById<TextView>(R.id.tvHotSort).setTextColor(resources.getColor(R.color.base_color_666666))
                requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).rlvData.scrollToPosition(0)
                search("1")
                requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).setAutoRefresh()
            }
        }
        requireView().findViewById<TextView>(R.id.tvTimeSort).setOnClickListener {
            if (sortType!= "2") {
                sortType = "2"
                requireView().findViewById<TextView>(R.id.tvTimeSort).setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                requireView().findViewById<TextView>(R.id.tvComprehensiveSort).setTextColor(resources.getColor(R.color.base_color_666666))
                requireView().findViewById<TextView>(R.id.tvHotSort).setTextColor(resources.getColor(R.color.base_color_666666))
                requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).rlvData.scrollToPosition(0)
                search("1")
                requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).setAutoRefresh()
            }
        }
        requireView().findViewById<TextView>(R.id.tvHotSort).setOnClickListener {
            if (sortType!= "3") {
                sortType = "3"
                requireView().findViewById<TextView>(R.id.tvHotSort).setTextColor(resources.getColor(R.color.base_color_4d6bc2))
                requireView().findViewById<TextView>(R.id.tvTimeSort).setTextColor(resources.getColor(R.color.base_color_666666))
                requireView().findViewById<TextView>(R.id.tvComprehensiveSort).setTextColor(resources.getColor(R.color.base_color_666666))
                requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).rlvData.scrollToPosition(0)
                search("1")
                requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).setAutoRefresh()
            }
        }
    }

    private fun initRv() {
        informationAdapter = ZKSearchInformationAdapter()
        requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).setAdapter(informationAdapter)
        // The clicked item is cast to ZKArticleBean and its url opens in the web view under the
        // fixed title.
        informationAdapter?.setOnItemClickListener { adapter, view, position ->
            ZKBaseWebViewActivity.forward(context,  (informationAdapter?.data?.get(position) as ZKArticleBean).url,"资讯详情",true)
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.apply {
            // The fragment is the lifecycle owner, so results reach parseInformationListData only
            // while it is active.
            informationListData.observe(this@ZKSearchInformationFragment, Observer { resultState -> parseInformationListData(resultState) })
        }
    }

    private fun parseInformationListData(resultState: HttpResultState<ZKCommonListBean<ZKArticleBean>>) {
        // On success the adapter key is set before the data, so new rows use the current query.
        parseState(resultState, {
            informationAdapter?.setKey(searchText)
            //清除上一页的最后一项数据的背景
            if (it.list!=null&& it.list.isNotEmpty()){
                if (informationAdapter?.data!=null&& informationAdapter?.data!!.size > 0) {
                    informationAdapter?.resetLastPositionViewBg()
                }
            }
            if(requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).currentPage==1){
                // The empty icon and text are set only for an empty first page; an empty later
                // page goes straight to setListData.
                if(it.list.isNullOrEmpty()){
                    requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).statusView.setNoDataIcon(R.drawable.icon_search_result_empty)
                    requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).statusView.setNoDataText("搜索不到相关信息")
                }

            }
            // A null list is passed through as null after the cast, and setListData handles it.
            requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).setListData(it.list as MutableList<Any>?)
        }, {
            // Failures go to the list's own error handling, whatever the page.
            requireView().findViewById<CommonRecyclerView>(R.id.rvInformation).setAppException(it)
        }
        )
    }
}
