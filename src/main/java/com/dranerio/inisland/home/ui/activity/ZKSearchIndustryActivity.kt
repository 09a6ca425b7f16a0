/*
 * Shows the whole industry list as a single page and returns the tapped industry to the caller.
 * The list comes from SearchCompanyViewModel.industriesAll and is delivered through the same
 * schoolListData LiveData that the company search uses. Before the list is shown, the observer
 * marks as selected any item whose id equals the industryId extra. Tapping a row sends back its
 * name and id with RESULT_OK and closes the screen.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityQueryIndustryBinding
import com.dranerio.inisland.home.ui.adapter.QueryIndustryAdapter
import com.dranerio.inisland.home.ui.viewmodel.SearchCompanyViewModel

@Route(path = "/home/QueryIndustry")
class ZKSearchIndustryActivity : ZKBaseActivity<ActivityQueryIndustryBinding, SearchCompanyViewModel>() {
    /**
     * Read from the launching intent; when it is null or empty, no item is marked as selected.
     */
    var industryId: String? = null
    private var firstGetInfo: List<SearchCompanyBean.DataBean> = ArrayList()
    lateinit var mAdapter: QueryIndustryAdapter
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_query_industry
    }

    override fun initData() {
        ZKStatusBarUtil.setColor(this, Color.parseColor("#F4F5FA"))
        binding.mFLStatus.minimumHeight = ZKStatusBarUtil.getStatusBarHeight(this)
        binding.tvTitle.text = "选择所在行业"
        // This must be read before results arrive, because the observer compares item ids against
        // it.
        industryId = intent.getStringExtra("industryId")
        mAdapter = QueryIndustryAdapter(R.layout.item_query_industry)
        binding?.query?.let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.adapter = mAdapter as QueryIndustryAdapter
            // The load callback requests all industries and passes no page number.
            it.setiCommonRecyclerView {
                viewModel?.industriesAll()
            }
            // 只加载一页
            it.setLoadMoreEnable(false)
        }

        clickListener()
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.schoolListData?.observe(this) { resultState ->
            parseState(resultState, { schoolBean ->
                run {
                    //默认选中
                    if (!TextUtils.isEmpty(industryId)) {
                        // Marks every item with a matching id. For example, with industryId "7"
                        // and ids "3","7", only the second item gets select = true.
                        for (i in 0..schoolBean.size - 1) {
                            if (schoolBean.get(i).id.equals(industryId)) {
                                schoolBean.get(i).select = true
                            }
                        }
                    }

                }
                // Resets the page to 1 and turns off load-more again after each load, so the list
                // never requests a second page.
                binding?.query?.currentPage = 1
                binding!!.query.setListData(schoolBean!!)
                binding?.query?.setLoadMoreEnable(false)
            }, { errMessage ->
                binding!!.query.setAppException(errMessage)
            })
        }
    }

    private fun clickListener() {
        binding.btnBack.setOnClickListener { finish() }

        //行业点击列表
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()

            //行业名称
            intent.putExtra("industryName", (adapter.data[position] as SearchCompanyBean.DataBean).name)
            //行业id
            intent.putExtra("industryId", (adapter.data[position] as SearchCompanyBean.DataBean).id)
            // The result carries only the industryName and industryId of the tapped row; the
            // select flag is not read here.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
