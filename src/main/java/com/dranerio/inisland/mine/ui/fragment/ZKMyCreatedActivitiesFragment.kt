/*
 * Lists the activities the user created, filtered by a status string that `newInstance` puts in
 * the arguments. `doGetData` requests pages of 30 with that status and the inherited longitude and
 * latitude, and the `activities` observer passes each result to the base class. The nested adapter
 * binds each row's fare and two buttons whose layout depends on the item status. Its three
 * callbacks lead back into the fragment: re-create opens a second-level launch screen, group chat
 * opens an IM team session, and a card tap opens the activity details.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.FragmentUtils
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.core.util.gone
import com.dranerio.core.util.visible
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.list.bean.Activity
import com.dranerio.list.databinding.ListItemBaseActivitiesBinding
import com.dranerio.list.ui.adapter.BaseActivityAdapter
import com.dranerio.list.ui.fragment.ZKBaseActivitiesFragment
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

class ZKMyCreatedActivitiesFragment : ZKBaseActivitiesFragment<ZKActivityViewModel>() {
    /**
     * Built with the fragment, but the lambdas read `context` only when a button is clicked;
     * `context?.let` skips the re-create action if the fragment is detached by then.
     */
    private val createdActivityAdapter = CreatedActivityAdapter(
            onCreateAgainClickCB = { activityInfo ->
                context?.let {
                    //开启首页二级页面
                    HomeSecondActivity.build()
                            .setFragment(FragmentUtils.getFragment("com.dranerio.inisland.pulse.ui.fragment.ZKLaunchEventFragment")::class.java.canonicalName)
                            .setWhiteBar(false, true)
                            .setWhiteBackground(true)
                            .setTitle("发布活动")
                            .setRightText("发布")
                            .setBundle(
                                    Bundle().apply {
                                        // The launch screen gets a re-create flag plus the
                                        // converted activity. The `as Parcelable` cast throws
                                        // `ClassCastException` if `transform()` returns something
                                        // that is not `Parcelable`.
                                        putString("tag_launch_event_type", "launch_type_recreate")
                                        putParcelable("tag_launch_event_data", activityInfo.transform() as Parcelable)
                                    }
                            )
                            .startActivity(this.context)
                }
            },
            onGroupChatClickCB = {
                if (it == "null") {
                    // "null" is the marker `convert` sends when `groupChatTid` is null. Otherwise
                    // the IM bridge is looked up by its simple class name, and if the store or the
                    // bridge is missing the safe-call chain does nothing.
                    ZKToastUtils.showShort(context, "groupChatId 为空")
                } else {
                    (ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge)?.startTeamSession(requireContext(), it)
                }
            },
            onCardClickListener = { this.onItemClick(it) }
    )

    companion object {
        // The status string goes under `tag_activity_status` so it survives when the system
        // re-creates the fragment.
        fun newInstance(activityStatusValue: String): Fragment {
            val bundle = Bundle()
            bundle.putString("tag_activity_status", activityStatusValue)
            val fragment = ZKMyCreatedActivitiesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //==============================================================================================
    //加载数据
    //==============================================================================================

    override fun doGetData(pageNo: Int) {
        // The page size is fixed at 30. The status and the coordinates come from the base
        // activities fragment.
        viewModel.getCreatedActivities(activityStatusValue, pageNo, 30, longitude, latitude)
    }

    override fun initVariableId() = BR.viewModel

    override fun getAdapter() = createdActivityAdapter

    //==============================================================================================
    // RecyclerView
    //==============================================================================================

    override fun onItemClick(item: Activity) {
        val context1 = context
        val id = item.id
        // Navigation happens only when the fragment is attached and the item has an id; otherwise
        // the tap is ignored.
        if (context1 != null && id != null) {
            ARouter.getInstance().build("/activity/activity_details")
                    .withString("activity_id", id)
                    .navigation(context1)
        }
    }

    /**
     * The card listener goes to `BaseActivityAdapter`; the other two callbacks are kept for the
     * buttons wired in `convert`.
     */
    class CreatedActivityAdapter(
            private val onCreateAgainClickCB: ((Activity) -> Unit),
            private val onGroupChatClickCB: ((String) -> Unit),
            onCardClickListener: ((Activity) -> Unit)
    ) :
            BaseActivityAdapter(onCardClickListener) {

        override fun getContentLayoutId() = R.layout.mine_item_created_activity_list

        override fun convert(
                holder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>,
                item: Activity,
                position: Int
        ) {
            holder.setText(R.id.fare, item.fareText)

            // A null status becomes "null", so it falls to the `else` branch of `determineButton`.
            val activityStatusValue = item.status ?: "null"

            //通过活动状态判断按钮在页面中的显示逻辑
            determineButton(activityStatusValue, holder)
            // Listeners are set again on every bind, so a recycled row calls back with its current
            // item and not the one it showed before.
            holder.getView<View>(R.id.createAgain).setOnClickListener {
                onCreateAgainClickCB.invoke(item)
            }
            holder.getView<View>(R.id.groupChat).setOnClickListener {
                // A missing chat id is sent as the string "null", which the fragment's callback
                // checks for before opening a session.
                onGroupChatClickCB.invoke(item.groupChatTid ?: "null")
            }
        }

        //判断按钮显示逻辑
        private fun determineButton(
                activityStatusValue: String,
                itemViewHolder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>
        ) {
            val createAgain = itemViewHolder.getView<View>(R.id.createAgain)
            val groupChat = itemViewHolder.getView<View>(R.id.groupChat)

            // Status "2" shows both buttons at 93dp each. Any other status, for example a null
            // status passed as "null", hides `createAgain` and widens `groupChat` to 200dp.
            when (activityStatusValue) {
                "2" -> {
                    val dp93 = ZKDpUtil.dp2px(93)
                    // Made visible explicitly because a recycled row may still have `createAgain`
                    // gone from an earlier non-"2" item.
                    visible(createAgain)
                    // Assigning `layoutParams` back makes the view request a new layout; changing
                    // only the width on the existing object would not.
                    createAgain.layoutParams = createAgain.layoutParams.apply { width = dp93 }
                    groupChat.layoutParams = groupChat.layoutParams.apply { width = dp93 }
                }
                else -> {
                    gone(createAgain)
                    groupChat.layoutParams = groupChat.layoutParams.apply { width = ZKDpUtil.dp2px(200) }
                }

            }
        }
    }


    //==============================================================================================
    // View
    //==============================================================================================

    override fun onCreateObserver() {
        // Each page goes to the base class, and a null list is passed on as an empty page.
        viewModel.activities.observe(this) {
            parseState(it, { data ->
                onGetDataSuccess(data.list ?: listOf())
            }, { e ->
                onGetDataFailed(e)
            })
        }
    }
}
