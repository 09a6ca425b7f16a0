/*
 * Shows a list of news items and lets the user switch between two news categories. initData
 * creates the adapter and attaches it to the rlvData list. On first visibility, and on each
 * "select_news" event, the list is reset to page 1, the adapter type is set and the view model is
 * asked for news for the current user. onCreateObserver hands each result or error back to the
 * list, and tapping an item opens its url in a web view screen.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.NewsBean
import com.dranerio.inisland.mine.databinding.FragmentZkInfomationBinding
import com.dranerio.inisland.mine.ui.adapter.ZKInformationAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKApplyViewModel

class ZKInfomationFragment : ZKBaseFragment<FragmentZkInfomationBinding, ZKApplyViewModel>(),OnItemClickListener {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_zk_infomation
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Lateinit, so initView must have run before onFragmentFirstVisible or the event handler
     * touches it, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var inforAdapter: ZKInformationAdapter

    override fun initData() {
        super.initData()
        initView()

    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        val rlvData=requireView().findViewById<CommonRecyclerView>(R.id.rlvData)
        // Each new request starts again from page 1, so a category switch does not continue the
        // previous category's paging.
        rlvData.setCurrentPage(1)
        // Type 100 always goes with category "1" and type 10 with category "2", matching the event
        // handler below.
        inforAdapter.setType(100)
        viewModel.getNews("1", ZKCommInfoUtil.getUserId().toString())

        // "1" selects the first news category, anything else the second
        LiveEventBus.get("select_news",String::class.java).observe(this){
            val rlvData=requireView().findViewById<CommonRecyclerView>(R.id.rlvData)
            rlvData.setCurrentPage(1)
            // Any value other than "1", for example "3", falls to the else branch and loads
            // category "2".
            if (it.toString().equals("1")){
                inforAdapter.setType(100)
                viewModel.getNews("1", ZKCommInfoUtil.getUserId().toString())

            }else{
                inforAdapter.setType(10)
                viewModel.getNews("2", ZKCommInfoUtil.getUserId().toString())

            }
        }
    }
    private fun initView() {
        inforAdapter = ZKInformationAdapter(R.layout.item_information_layout)

        // requireView throws if the view does not exist yet, so initData must be called after the
        // layout is inflated.
        val rlvData=requireView().findViewById<CommonRecyclerView>(R.id.rlvData)
        rlvData.apply {
            layoutManager = LinearLayoutManager(context)
            setAdapter(inforAdapter)
        }
        inforAdapter.setOnItemClickListener(this)

    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.apply {
            onGetNewsData.observe(this@ZKInfomationFragment) {
                // On success the list's data is set to the response's list; on failure the
                // exception goes to the list and is also printed.
                this@ZKInfomationFragment.parseState(it, {
                    val rlvData=requireView().findViewById<CommonRecyclerView>(R.id.rlvData)
                    rlvData.setListData(it.list)
                }, { item ->
                    val rlvData=requireView().findViewById<CommonRecyclerView>(R.id.rlvData)
                    rlvData.setAppException(item)
                    item.printStackTrace()
                })

            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a NewsBean; any other item type throws
        // ClassCastException.
        val item = adapter.getItem(position) as NewsBean
        // Items whose url is null or empty do nothing when tapped.
        if (!item.url.isNullOrEmpty()) {
            ZKBaseWebViewActivity.forward(context, item.url, item.title, true)
        }
    }


}
