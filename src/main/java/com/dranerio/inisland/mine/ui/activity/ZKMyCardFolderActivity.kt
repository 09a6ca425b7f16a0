/*
 * Shows a paged vertical list of business cards and lets the user save or delete each one through
 * the view model. The list widget asks for pages of 10 through getData, and the cardcases result
 * either fills the list or passes the error to the widget. saveCard and deleteCard store the
 * tapped row in the shared position field before sending their request. When either request
 * succeeds, that row's isSave flag flips and only that row is redrawn. Page 1 is fetched again on
 * every resume.
 */
package com.dranerio.inisland.mine.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.ui.adapter.ZKCardFolderAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKAddWorkExperienceModel
import com.dranerio.inisland.mine.databinding.ActivityMyCardFolderBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the screen with the router under this path, so other modules can open it by path
 * string.
 */
@Route(path = "/Mine/cardFolder")
class ZKMyCardFolderActivity :
    ZKBaseActivity<ActivityMyCardFolderBinding, ZKAddWorkExperienceModel>(),
    ZKCardFolderAdapter.CardListener {

    var mAdapter: ZKCardFolderAdapter? = null
    /**
     * Index of the row tapped most recently for save or delete. It is -1 until the first tap. The
     * response observers read it later, so it always refers to the latest tap, not to the request
     * that answered.
     */
    var position = -1

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_card_folder
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Sets the top spacer to at least the status bar height so the title bar sits below the
        // status bar.
        binding.mFLStatus.minimumHeight = ZKStatusBarUtil.getStatusBarHeight(this)

        binding?.titleBar?.btnBack?.setOnClickListener { finish() }

        binding?.titleBar?.tvTitle?.text = "我的名片夹"

        binding?.titleBar?.tvTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        mAdapter = ZKCardFolderAdapter(R.layout.adapter_card_folder)
        mAdapter!!.setCardListener(this)
        binding!!.rvCard.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this,
            androidx.recyclerview.widget.RecyclerView.VERTICAL,
            false
        )

        binding!!.rvCard.setFooterText("")
        binding!!.rvCard.setAdapter(mAdapter)
        // The widget calls back with a page number, which becomes a request for that page at 10
        // items per page.
        binding!!.rvCard.setiCommonRecyclerView(false) { page ->
            getData(page.toString(), "10")
        }
        binding.rvCard.setFooterTextVisible(false)
    }

    /**
     * A null page sends no request.
     */
    private fun getData(page: String?, pageSize: String) {
        page?.let { viewModel?.getCardcases(it, pageSize) }
    }

    override fun onCreateObserver() {
        viewModel.cardcases.observe(this) { baseResponse ->
            parseState(baseResponse, {
                binding!!.rvCard.setListData(it.list as List<Any>)
            }, {
                binding!!.rvCard.setAppException(it)
            })
        }
        // A successful save and a successful delete do the same thing: each flips isSave on the
        // row stored in position.
        viewModel.saveCardcases.observe(this) { baseResponse ->
            parseState(baseResponse, {
                dataSetChanged(position)
            }, {

            })
        }
        viewModel.deleteCardcases.observe(this) { baseResponse ->
            parseState(baseResponse, {
                dataSetChanged(position)
            }, {

            })
        }
    }

    override fun saveCard(uid: String?, postion: Int) {
        position = postion
        uid?.let { viewModel?.saveCardcases(it) }
    }

    override fun deleteCard(uid: String?, postion: Int) {
        position = postion
        uid?.let { viewModel?.deleteCardcases(it) }
    }

    /**
     * 重新设置数据
     */
    private fun dataSetChanged(position: Int) {
        // Does nothing when the adapter or its data is null. Otherwise position must index an
        // existing item, so a reply that arrives before any tap would fail at -1.
        mAdapter?.data?.let {
            it[position].isSave = !it[position].isSave
            mAdapter?.notifyItemChanged(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 with 10 items each time the screen returns to the foreground, matching
        // the 10 per page that paging from the list asks for.
        getData("1", "10")
    }
}
