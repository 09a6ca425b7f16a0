/*
 * Lets the user search companies by name and return the chosen company to the calling screen. Each
 * edit of the search field restarts at page 1 and asks SearchCompanyViewModel.getCompany for that
 * page. Further pages are requested through the list view's load callback, which uses the field's
 * current text and rvSearch.currentPage. The observer in onCreateObserver sends each result or
 * error message to rvSearch. Tapping a row sends back its name and id with RESULT_OK and closes
 * the screen.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivitySeachCompanyBinding
import com.dranerio.inisland.home.ui.adapter.SearchCompanyAdapter
import com.dranerio.inisland.home.ui.viewmodel.SearchCompanyViewModel

/**
 * 搜索公司
 */
@Route(path = "/home/SearchCompany")
class ZKSearchCompanyActivity : ZKBaseActivity<ActivitySeachCompanyBinding, SearchCompanyViewModel>() {
    /**
     * Created in initRv, which initData calls before clickListener; the text watcher and item
     * click dereference it with !!, so that order must hold.
     */
    var mAdapter: SearchCompanyAdapter? = null
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seach_company
    }

    override fun initData() {
        initRv()
        clickListener()
    }

    /**
     * 初始化数据监听
     */
    override fun onCreateObserver() {
        // A success result goes to rvSearch.setListData and a failure message goes to
        // rvSearch.setAppException, so the list view shows both outcomes.
        viewModel?.schoolListData?.observe(this) { resultState ->
            parseState(resultState, { schoolBean ->
                binding!!.rvSearch.setListData(schoolBean!!)
            }, { errMessage ->
                binding!!.rvSearch.setAppException(errMessage)
            })
        }
    }

    private fun initRv() {
        // Sets the height of the status-bar placeholder to the status bar's height.
        binding.mFLStatus.minimumHeight = ZKStatusBarUtil.getStatusBarHeight(this)
        binding?.titleBar?.tvTitle?.text = "公司/单位名称"
        binding?.titleBar?.btnBack?.setOnClickListener { finish() }
        mAdapter = SearchCompanyAdapter(
            R.layout.item_seach_name_id
        )
        binding!!.rvSearch.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL
            , false
        )
        // The callback reads the field's current text rather than a stored key, so later pages
        // match what is typed; an empty field is dropped by searchCompany.
        binding!!.rvSearch.setiCommonRecyclerView(false) {
            searchCompany(binding?.etSeach?.text.toString())
        }
        binding!!.rvSearch.setAdapter(mAdapter)
        // The caller receives companyTypeName and companyTypeId; both casts assume every adapter
        // item is a SearchCompanyBean.DataBean.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra(
                "companyTypeName",
                (adapter.data[position] as SearchCompanyBean.DataBean).name
            )
            intent.putExtra(
                "companyTypeId",
                (adapter.data[position] as SearchCompanyBean.DataBean).id
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun clickListener() {
        binding.searchCancel.setOnClickListener { finish() }
        binding.etSeach.addTextChangedListener(object: TextWatcherAdapter() {
            /**
             * 改变之后
             */
            override fun afterTextChanged(seach: Editable) {
                val seachStr = seach.toString()
                if (seachStr.isNotEmpty()) {
                    // A new key restarts paging: after typing "a" and paging to 3, typing "ab"
                    // requests page 1.
                    binding.rvSearch.currentPage = 1
                    mAdapter!!.setSeachKey(seachStr)
                    searchCompany(seachStr)
                } else {
                    // An empty field clears the list locally without sending a request.
                    mAdapter!!.data.clear()
                    mAdapter!!.notifyDataSetChanged()
                }
                // Moves the cursor to the end of the text after each change.
                binding?.etSeach?.let {
                    it.text?.length?.let { len ->
                        binding?.etSeach?.setSelection(len)
                    }
                }
            }
        })
    }
    /**
     * 查询公司
     */
    private fun searchCompany(searchKey: String) {
        // Without this guard, a load callback on an empty field would send a request with a blank
        // key.
        if (TextUtils.isEmpty(searchKey)) return
        viewModel?.getCompany(searchKey, binding?.rvSearch?.currentPage!!)
    }
}
