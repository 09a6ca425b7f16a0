/*
 * Lets the user search schools by name and returns the tapped one to the caller as schoolName and
 * schoolId with RESULT_OK. Typing drives the flow. Each non-empty edit resets rvSearch to page 1,
 * gives the key to the adapter and asks the view model for schools. Results come back through
 * schoolListData in onCreateObserver and fill rvSearch. initRv also sizes the status-bar spacer
 * and sets up the title bar. It runs right after clickListener inside initData, so the adapter
 * exists before any text change reaches the watcher, which uses it with !!.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKStatusBarUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivitySeachSchoolBinding
import com.dranerio.inisland.home.ui.adapter.SearchCompanyAdapter
import com.dranerio.inisland.home.ui.viewmodel.SearchCompanyViewModel

/**
 * The choice goes back only through setResult, so a caller must start this screen for a result to
 * receive the school.
 */
@Route(path = "/home/SchoolSelect")
class ZKSearchSchoolActivity : ZKBaseActivity<ActivitySeachSchoolBinding, SearchCompanyViewModel>() {

    var mAdapter: SearchCompanyAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_seach_school

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        clickListener()
        initRv()
    }

    override fun onCreateObserver() {
        // parseState sends each ResultState either to rvSearch.setListData as the list or to
        // rvSearch.setAppException as the error.
        viewModel?.schoolListData?.observe(this, { resultState ->
            parseState(resultState, {
                binding.rvSearch.setListData(it)
            }, {
                binding.rvSearch.setAppException(it)
            })
        })
    }

    private fun initRv() {
        // mFLStatus gets a minimum height equal to the status bar height, which keeps that space
        // above the content.
        binding.mFLStatus.setMinimumHeight(ZKStatusBarUtil.getStatusBarHeight(this))
        binding?.titleBar?.tvTitle?.text = "学校名称"
        binding?.titleBar?.btnBack?.setOnClickListener { finish() }
        mAdapter = SearchCompanyAdapter(R.layout.item_seach_name_id)
        binding.rvSearch.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.rvSearch.setAdapter(mAdapter)
        // This callback repeats the search with the edit box's current text, and searchSchool
        // ignores it when that text is empty.
        binding.rvSearch.setiCommonRecyclerView { searchSchool(binding?.etSeach?.text.toString()) }
        mAdapter!!.setOnItemClickListener { adapter, _, i ->
            val intent = Intent()
            // The tapped item is cast to SearchCompanyBean.DataBean, so the adapter must hold only
            // that type or this line throws ClassCastException.
            intent.putExtra("schoolName", (adapter.data[i] as SearchCompanyBean.DataBean).name)
            intent.putExtra("schoolId", (adapter.data[i] as SearchCompanyBean.DataBean).id)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun searchSchool(key: String) {
        // An empty key returns early, so no empty query ever reaches getSchool.
        if (TextUtils.isEmpty(key)) return
        viewModel?.getSchool(key)
    }

    private fun clickListener() {
        binding.searchCancel.setOnClickListener { finish() }
        binding.etSeach.addTextChangedListener(object : TextWatcherAdapter() {
            /**
             * 输入监听
             * @param s 编辑内容
             */
            override fun afterTextChanged(s: Editable) {
                val searchKey = s.toString()
                if (searchKey.isNotEmpty()) {
                    // A new key starts from page 1. For example, editing "uni" to "univ" drops the
                    // old key's paging.
                    binding.rvSearch.setCurrentPage(1)
                    mAdapter!!.setSeachKey(searchKey)
                    searchSchool(searchKey)
                } else {
                    // An emptied box clears the list locally and sends no request.
                    mAdapter!!.data.clear()
                    mAdapter!!.notifyDataSetChanged()
                }
                //光标移到末尾
                binding?.etSeach?.text?.let {
                    // setSelection moves only the caret and leaves the text unchanged, so this
                    // watcher does not fire again.
                    val position = it.length
                    binding?.etSeach?.setSelection(position)
                }
            }
        })
    }
}
