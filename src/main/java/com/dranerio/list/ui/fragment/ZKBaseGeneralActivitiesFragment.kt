/*
 * Connects an activity list to ZKActivityViewModel. It supplies the adapter, default filter values
 * and click handling that opens the activity details route with the item's id. onCreateObserver
 * sends loaded pages to onGetDataSuccess or onGetDataFailed, and sends join results to
 * onJoinActivitySuccess, which marks the joined item in the loaded list. Subclasses such as
 * ZKActivitiesFragment change the type, status and order fields before fetching.
 */
package com.dranerio.list.ui.fragment

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.list.BR
import com.dranerio.list.bean.Activity
import com.dranerio.list.bean.User
import com.dranerio.list.ui.adapter.GeneralActivitiesAdapter
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

abstract class ZKBaseGeneralActivitiesFragment<V : ZKBaseViewModel<*>>
    : ZKBaseActivitiesFragment<ZKActivityViewModel>() {

    override fun getAdapter() = generalActivitiesAdapter

    /**
     * The first callback receives an activity id and opens its details page. The second callback
     * forwards an item to onItemClick.
     */
    protected val generalActivitiesAdapter = GeneralActivitiesAdapter({
        ARouter.getInstance().build("/activity/activity_details")
            .withString("activity_id", it)
            .navigation(context)
    }, {
        onItemClick(it)
    })

    protected var activityType = ""
    protected var activityStatus = "0"
    protected var orderBy = "hot"

    override fun initVariableId() = BR.viewModel

    /**
     * Nothing opens when the item's id is null or the fragment has no context.
     */
    override fun onItemClick(item: Activity) {
        item.id?.let { activityId ->
            context?.let {
                ARouter.getInstance().build("/activity/activity_details")
                    .withString("activity_id", activityId)
                    .navigation(it)
            }
        }
    }

    override fun onCreateObserver() {
        viewModel.activities.observe(this, Observer {
            parseState(it, {
                // A null list is treated as an empty page.
                onGetDataSuccess(it.list ?: listOf())
            }, {
                onGetDataFailed(it)
            })
        })

        viewModel.joinActivityResult.observe(this, Observer {
            parseState(it, {
                // A result with no id gives an empty string, which matches only an item whose id
                // is also an empty string.
                onJoinActivitySuccess(it.id.orEmpty())
            }, {
                ZKToastUtils.showShort(context, it.errorMsg)
            })
        })
    }

    /**
     * Finds the first loaded item with the given id, adds the current user to its joiners, sets
     * its join status and redraws that row. The return ends the search at the first match, even
     * when no user info is stored, in which case the item stays unchanged. If joinUsers is null,
     * no user is added but the join status still changes.
     */
    fun onJoinActivitySuccess(activityId: String) {
        ZKToastUtils.showShort(context, "报名成功")

        generalActivitiesAdapter.apply {
            data.forEachIndexed { index, item ->
                if (item.id == activityId) {
                    ZKCommInfoUtil.getUserInfo()?.let { userInfo ->
                        item.joinUsers?.add(
                            User(
                                uid = userInfo.id.orEmpty(),
                                name = userInfo.name.orEmpty(),
                                avater = userInfo.avatar.orEmpty()
                            )
                        )

                        item.joinStatus = Activity.joinValue()

                        notifyItemChanged(index)
                    }

                    return
                }
            }
        }
    }
}
