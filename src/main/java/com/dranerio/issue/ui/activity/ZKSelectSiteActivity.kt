/*
 * Shows a paged list of sites near the device's current location and lets the user narrow it with
 * a search keyword. The paged view rvSite owns the page number, which both request methods read
 * before calling the view model. Its load callback chooses the plain list or the search by whether
 * the search field is empty, while typing resets to page 1 and searches at once. Replies on
 * siteListData are fed into rvSite, and an empty-result view is shown only for a search that found
 * nothing. Tapping a row returns that ZKSiteBean to the caller as a Serializable extra with
 * RESULT_OK.
 */
package com.dranerio.issue.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.ZKSiteBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKLocationInfoUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.issue.BR
import com.dranerio.issue.R
import com.dranerio.issue.databinding.ActivitySelectSiteListBinding
import com.dranerio.issue.ui.adapter.ZKIssueSelectSiteAdapter
import com.dranerio.issue.ui.viewmodel.ZKSelectSiteViewModel
import java.io.Serializable

/**
 *
 * 选择站点页面
 */
@Route(path = "/circle/issue/site")
class ZKSelectSiteActivity :
    ZKBaseTitleActivity<ActivitySelectSiteListBinding, ZKSelectSiteViewModel>() {

    companion object{
        /**
         * Extra key under which the chosen site is returned.
         */
        const val SITE_BEAN = "siteBean"
    }

    override val layoutId: Int
        get() = R.layout.activity_select_site_list

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("选择位置")
    }

    override fun onInit() {
        initInputEdit()
        initRv()
    }

    private fun initInputEdit() {
        binding2.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // The page is reset before getSearchList reads it, so each new keyword starts from
                // page 1. Clearing the field also arrives here, so an empty keyword goes to
                // searchSite rather than to getSiteList.
                binding2.rvSite.setCurrentPage(1)
                getSearchList(s.toString())
            }
        })
    }

    private fun initRv() {
        val mAdapter = ZKIssueSelectSiteAdapter(R.layout.item_select_site)
        binding2.rvSite.apply {
            setLayoutManager(LinearLayoutManager(mContext))
            adapter = mAdapter
            // Callback rvSite runs when it needs data. It re-reads the field on every call, so
            // further pages follow whichever mode the text currently selects.
            setiCommonRecyclerView {
                val searchStr = binding2.etSearch.text.toString()
                if (TextUtils.isEmpty(searchStr)) {
                    // Inside apply the receiver is rvSite, so the qualifier makes sure the
                    // activity's own getListData is called.
                    this@ZKSelectSiteActivity.getListData()
                } else {
                    getSearchList(searchStr)
                }
            }
        }
        // Rows are cast to ZKSiteBean, so the adapter's data must hold only that type.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            setResultAndFinish(adapter.data[position] as ZKSiteBean)
        }
    }

    private fun getListData() {
        val currentPage = binding2.rvSite.getCurrentPage()
        // Location is fetched on every request, and its coordinates are sent as strings.
        val locationInfo = ZKLocationInfoUtils.getLocationInfo()
        val latitude = locationInfo.latitude
        val longitude = locationInfo.longitude
        viewModel?.getSiteList(currentPage, latitude.toString(), longitude.toString())
    }

    /**
     * 搜索站点
     */
    private fun getSearchList(keyWords: String) {
        val currentPage = binding2.rvSite.getCurrentPage()
        val locationInfo = ZKLocationInfoUtils.getLocationInfo()
        val latitude = locationInfo.latitude
        val longitude = locationInfo.longitude
        // The keyword is passed untrimmed, exactly as typed.
        viewModel?.searchSite(currentPage, latitude.toString(), longitude.toString(), keyWords)
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.siteListData?.observe(this) {
            parseState(
                it,
                { siteData ->
                    parseSiteData(siteData)
                },
                { appException ->
                    ZKToastUtils.showShort(this, appException.errorMsg)
                    // The error goes to rvSite as well as the toast, so the list can show the
                    // failed state itself.
                    binding2.rvSite.setAppException(appException)
                }
            )
        }
    }

    private fun parseSiteData(listData: List<ZKSiteBean>) {
        binding2.rvSite.setListData(listData)
        // The empty view appears only when a keyword is present and the reply is empty. For
        // example, a search for "abc" with no hits shows it, while an empty plain list leaves it
        // hidden.
        if (!TextUtils.isEmpty(binding2.etSearch.text.toString()) && listData.isEmpty()) {
            binding2.llEmpty.visibility = View.VISIBLE
        } else {
            binding2.llEmpty.visibility = View.GONE
        }
    }

    private fun setResultAndFinish(siteBean: ZKSiteBean) {
        val intent = Intent()
        // The cast selects the Serializable overload of putExtra, so callers read the site back as
        // a Serializable under SITE_BEAN.
        intent.putExtra(SITE_BEAN, siteBean as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }
}
