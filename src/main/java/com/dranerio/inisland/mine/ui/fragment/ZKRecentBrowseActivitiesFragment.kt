/*
 * Lists the activities the user recently browsed, relying on the base activities fragment for
 * paging and location. doGetData requests a page, and onCreateObserver passes the results to the
 * base class's success and failure hooks.
 */
package com.dranerio.inisland.mine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dranerio.common.ext.parseState
import com.dranerio.list.ui.fragment.ZKBaseGeneralActivitiesFragment
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

class ZKRecentBrowseActivitiesFragment : ZKBaseGeneralActivitiesFragment<ZKActivityViewModel>() {

    /**
     * 获取子类实例对象
     */
    companion object {
        fun newInstance(): Fragment = ZKRecentBrowseActivitiesFragment()
    }

    /**
     * 获取数据接口，用于继承类实现，用于不同场景下的获取数据接口扩展
     */
    override fun doGetData(pageNo: Int) {
        // Requests 30 items per page.
        viewModel.getRecentBrowseActivities(pageNo, 30, longitude, latitude)
    }

    override fun onCreateObserver() {

        viewModel.activities.observe(this, Observer {
            // A successful result with a null body counts as an empty page.
            parseState(it, { body ->
                onGetDataSuccess(body?.list ?: listOf())
            }, { exception ->
                onGetDataFailed(exception)
            })
        })
    }

}
