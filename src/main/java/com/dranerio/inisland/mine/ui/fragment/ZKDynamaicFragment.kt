/*
 * Pages one of three dynamic lists into the inherited common recycler, choosing the loader by the
 * type int that initData reads from the fragment arguments. On first visibility reqDyNamingData
 * installs a page callback that calls the matching view model method. The observer set in
 * initReqObserver then feeds each result into the recycler or reports its error. The interact
 * variant also listens on the select_dynamic bus channel, switching interactType and reloading
 * from page 1.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.ext.parseState
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.list.ui.fragment.ZKBaseDyNamingFragment
import com.dranerio.list.ui.viewmodel.ZKBaseDyNamingViewModel

class ZKDynamaicFragment : ZKBaseDyNamingFragment<ZKBaseDyNamingViewModel>(), OnItemChildClickListener {
    /**
     * Defaults to TYPE_MY_DYNAMAIC when there are no arguments, and is read again in
     * onFragmentFirstVisible and onRightClick.
     */
    private var type = TYPE_MY_DYNAMAIC

    /**
     * Filter passed to getInteractDynamaic, set to "1" or "2" by the select_dynamic observer, so
     * later page loads keep the last chosen filter.
     */
    private var interactType = "1"

    private fun reqDyNamingData() {
        // The callback receives the page number to load, and any type other than my or history
        // falls to the interact branch.
        getCommenRecycler()?.setiCommonRecyclerView { currentPage ->
            when (type) {
                TYPE_MY_DYNAMAIC -> {
                    viewModel.getDynamicListData(currentPage.toString())
                }
                TYPE_HISTORY_DYNAMAIC -> {
                    // 查看历史动态
                    viewModel.getHistoryDynamaic(currentPage.toString())
                }
                else -> {
                    viewModel.getInteractDynamaic(interactType,currentPage.toString())
                }
            }

        }
    }

    override fun getViewModel(): ZKBaseDyNamingViewModel {
        return viewModel
    }

    companion object {
        const val TYPE = "type"
        const val TYPE_MY_DYNAMAIC = 100 //我的动态
        const val TYPE_INTERACT_DYNAMAIC = 101 //动态互动
        const val TYPE_HISTORY_DYNAMAIC = 102 //历史动态

        /**
         * Stores type under TYPE in the arguments so that initData can restore it.
         */
        fun newFragment(type: Int): ZKDynamaicFragment{
            return ZKDynamaicFragment().apply {
                val  bundle=Bundle()
                bundle.putInt(ZKDynamaicFragment.TYPE,type)
                arguments = bundle
            }
        }
    }

    override fun initData() {
        super.initData()
        if (arguments != null)
            // A bundle without the TYPE key gives getInt's default of 0, which the loader treats
            // as the interact case.
            type = arguments?.getInt(TYPE)!!
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        reqDyNamingData()
        // Only the my list shows delete buttons, and only the interact list starts with the
        // my-comment display; history sets neither.
        if (type == TYPE_MY_DYNAMAIC) {
            mAdapter?.isShowDeleteBtn = true
        } else if (type == TYPE_INTERACT_DYNAMAIC) {
            mAdapter?.isShowMyComment = true
        }
        if (type == TYPE_INTERACT_DYNAMAIC)
            // A value equal to "1" selects filter 1 with my-comment shown, and any other value
            // selects filter 2 with it hidden. Both reset the recycler to page 1 before requesting
            // page 1.
            LiveEventBus.get("select_dynamic", String::class.java).observe(this, Observer {
                getCommenRecycler()?.setCurrentPage(1)
                if (it.toString() == "1") {
                    mAdapter?.isShowMyComment = true
                    interactType = "1"
                    viewModel.getInteractDynamaic(interactType, "1")
                } else {
                    mAdapter?.isShowMyComment = false
                    interactType = "2"
                    viewModel.getInteractDynamaic(interactType, "1")
                }
            })
    }

    override fun onRightClick() {
        super.onRightClick()
        if (type == TYPE_MY_DYNAMAIC) {
            ARouter.getInstance().build("/circle/issue")
                .withInt("fromType", 1001)
                .navigation()
        }
    }


    override fun initReqObserver() {
        super.initReqObserver()
        // parseState gets a success lambda, whose data list goes to the recycler, and an error
        // lambda, which hands the exception to the recycler.
        viewModel?.circleListData?.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (getCommenRecycler()?.currentPage == 1) {
                    getCommenRecycler()?.rlvData?.smoothScrollBy(0, 2)
                }
                getCommenRecycler()?.setListData(it.list)
            }, {
                getCommenRecycler()?.setAppException(it)
            })
        })
    }

    override fun getNotifyTypeName(): Int? {
        return 1001
    }
}
