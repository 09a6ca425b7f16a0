/*
 * Shows a paged, searchable list of companies for the group id passed in the intent, and lets the
 * user open a company or follow it. initData builds the adapter, wires the listeners and requests
 * the first page. The text watcher keeps the typed text in key, and the list's load callback sends
 * key with the current page number. Search and clear call setAutoRefresh on the list.
 * initViewObservable feeds loaded pages into the list, and marks the row at index as followed once
 * a follow request succeeds.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKInputUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKMoreCompanyItemBean
import com.dranerio.inisland.recruitment.databinding.ActivityMoreCompanyBinding
import com.dranerio.inisland.recruitment.ui.adapter.ZKMoreCompanyAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKIndustryViewModel
import kotlinx.android.synthetic.main.activity_more_company.*

class ZKMoreCompanyActivity : ZKBaseActivity<ActivityMoreCompanyBinding,ZKIndustryViewModel>() {

    // Group id from the "id" intent extra; while it is null, no company request is made.
    var id : String? = ""
    var adapter : ZKMoreCompanyAdapter? = null
    // Position of the row whose follow button was tapped last; it is set before addFocus so that
    // the focusData observer updates the right row.
    var index : Int = -1
    var focusPosition : Int = 0
    // Live search text, rewritten on every keystroke and sent with each request made from the
    // list's load callback.
    var key: String = ""


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_more_company
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        id = intent.getStringExtra("id")
        adapter = ZKMoreCompanyAdapter(R.layout.adapter_morecompany)
        recycler.setLayoutManager(LinearLayoutManager(this))
        recycler.setAdapter(adapter)
        recycler.setLoadMoreEnable(true)
        recycler.rlvData.setBackgroundResource(R.drawable.base_white_corner)
        recycler.setFooterText("已经没有了哦~")
        initListener()
        // If the intent has no "id", the loading view is shown but no request follows.
        showLoadingView()
        id?.let {
            // The first load sends an empty search key and the list's current page as a string;
            // the other arguments stay empty.
            viewModel?.getMoreCompany(
                it,
                "",
                "",
                "",
                "",
                "",
                recycler.currentPage.toString()
            )
        }

    }


    fun initListener(){

        ivBack.setOnClickListener {
            finish()
        }

        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                // Only the search action triggers a refresh; returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    var key = etSearch.getText().toString()

                    if (id!=null){
                        recycler.setAutoRefresh()
                    }
                    //关闭输入法
                    ZKInputUtil.hideInputMethod(
                        this@ZKMoreCompanyActivity,
                        etSearch
                    )
                }

                return false
            }

        })



        etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                key = s.toString()
                // The clear button is shown only while the field holds text.
                if (s?.length!! > 0){
                    tvClear.visibility = View.VISIBLE
                }else{
                    tvClear.visibility = View.GONE
                }
            }
            override fun afterTextChanged(p0: Editable?) {
            }

        })


        // Registering these views sends their taps to onItemChildClick rather than to the row
        // click listener.
        adapter?.addChildClickViewIds(R.id.tvLookAll)
        adapter?.addChildClickViewIds(R.id.tvTwoFocus)
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                index = position
                var data = adapter.data[position] as ZKMoreCompanyItemBean
                if (view.id == R.id.tvLookAll){
                    ZKCompanyDetailActivity.startActivity(this@ZKMoreCompanyActivity,data.id)
                }else if (view.id == R.id.tvTwoFocus){
                    // Follows this company for the current user; the result arrives through
                    // focusData.
                    viewModel?.addFocus("1",ZKCommInfoUtil.getUserId().toString(),data.id,"4")
                }
            }

        })

        adapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var data = adapter.data[position] as ZKMoreCompanyItemBean
                ZKCompanyHomepageActivity.start(this@ZKMoreCompanyActivity,data.id)
            }

        })

        // The list calls this to load data; it always uses the latest key and the list's current
        // page.
        recycler.setiCommonRecyclerView {
            id?.let { viewModel?.getMoreCompany(
                it,
                key,
                "",
                "",
                "",
                "",
                recycler.currentPage.toString()
            ) }
        }

        tvClear.setOnClickListener {
            // Setting empty text makes the watcher clear key, so the refresh loads the unfiltered
            // list.
            etSearch.setText("")
            if (id!=null){
                recycler.setAutoRefresh()
            }
        }

    }


    override fun initViewObservable() {
        // On success the page is handed to the list; on error the content view is restored and the
        // exception is passed to the list to display.
        viewModel?.moreListData?.observe(this,  Observer { resultState ->
            parseState(resultState, { data->
                recycler.setListData(data.list as MutableList<Any>)
                showContentView()
            },{
                showContentView()
                recycler.setAppException(it)
            })
        })

        viewModel?.focusData?.observe(this){
            parseState(it,{
                // The row at index is marked followed ("1") and only that row is redrawn; follow
                // errors are ignored.
                adapter?.data?.get(index)?.isFollow = "1"
                adapter?.notifyItemChanged(index)
            },{

            })
        }
    }

}
