/*
 * Lets the user search disciplines by typing and returns the tapped one to the caller as majorName
 * and majorId with RESULT_OK. Each non-empty edit in etSeach resets rvSearch to page 1, passes the
 * key to the adapter and asks the view model to search. Results come back through disciplineData
 * in onCreateObserver and fill rvSearch. initData wires the listeners and then builds the adapter
 * in the same call, so the adapter exists before any text change reaches the watcher, which uses
 * it with !!.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKDisciplineBean
import com.dranerio.common.ext.parseState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivitySeachDisciplineBinding
import com.dranerio.inisland.home.ui.adapter.ZKSearchDisciplineAdapter
import com.dranerio.inisland.home.ui.viewmodel.ZKSearchDisciplineViewModel

/**
 * The choice goes back only through setResult, so a caller must start this screen for a result to
 * receive the major.
 */
@Route(path = "/home/MajorSelect")
class ZKSearchMajorActivity : ZKBaseActivity<ActivitySeachDisciplineBinding, ZKSearchDisciplineViewModel>() {

    var mAdapter: ZKSearchDisciplineAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_seach_discipline

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        binding.titieBar.tvTitle.text = "选择专业"
        binding.rvSearch.setRefreshEnable(false)
        binding.rvSearch.setLoadMoreEnable(false)
        clickListener()
        initRv()
    }

    override fun onCreateObserver() {
        // parseState sends each ResultState either to rvSearch.setListData as the list or to
        // rvSearch.setAppException as the error.
        viewModel?.disciplineData?.observe(this, { resultState ->
            parseState(resultState, {
                binding.rvSearch.setListData(it)
            }, {
                binding.rvSearch.setAppException(it)
            })
        })
    }

    private fun initRv() {
        mAdapter = ZKSearchDisciplineAdapter(R.layout.item_seach_name_id)
        binding.rvSearch.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        // This callback re-runs the search with the edit box's current text, and searchMajor drops
        // it when the box is empty.
        binding.rvSearch.setiCommonRecyclerView { searchMajor(binding?.etSeach?.text?.toString()) }
        binding.rvSearch.setAdapter(mAdapter)
        mAdapter!!.setOnItemClickListener { adapter, _, i ->
            val intent = Intent()
            // The tapped item is cast to ZKDisciplineBean, so the adapter must hold only that type
            // or this line throws ClassCastException.
            intent.putExtra("majorName", (adapter.data[i] as ZKDisciplineBean).name)
            intent.putExtra("majorId", (adapter.data[i] as ZKDisciplineBean).id)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun searchMajor(key: String?) {
        // Null and empty keys send no request, and this check is what keeps the key!! below from
        // failing.
        if (TextUtils.isEmpty(key)) return
        viewModel?.searchDiscipline(key!!)
    }

    private fun clickListener() {
        binding.searchCancel.setOnClickListener {
            finish()
        }
        binding.titieBar.btnBack.setOnClickListener {
            finish()
        }
        binding.etSeach.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val searchKey = s.toString()
                if (searchKey.isNotEmpty()) {
                    // For example, going from typing "a" to "ab" starts over at page 1 with key
                    // "ab" instead of carrying on the paging for "a".
                    binding.rvSearch.setCurrentPage(1) //全新的搜索重置页码
                    mAdapter!!.setSearchKey(searchKey)
                    searchMajor(searchKey)
                } else {
                    // An emptied box clears the list locally and sends no request.
                    mAdapter!!.data.clear()
                    mAdapter!!.notifyDataSetChanged()
                }
                //光标移到末尾
                binding?.etSeach?.text?.let {
                    // setSelection moves only the caret and leaves the text unchanged, so it does
                    // not trigger this watcher again.
                    val position = it.length
                    binding?.etSeach?.setSelection(position)
                }
            }
        })
    }
}
