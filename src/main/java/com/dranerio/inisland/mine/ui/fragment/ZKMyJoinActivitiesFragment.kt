/*
 * Shows the activities the current user has joined as a paged list and lets each row open a group
 * chat, a one-to-one chat, the activity details, or a cancel-join screen. Pages come from the view
 * model's getJoinActivities, and the observer feeds them to the base class's success or failure
 * handlers. A cancel click stores the row's Activity and launches a hosted cancel screen for a
 * result. An OK result with data later removes that stored row from the adapter. The stored
 * Activity is saved into and restored from instance state, so the removal can still run after the
 * fragment is recreated.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.FragmentUtils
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

class ZKMyJoinActivitiesFragment : ZKBaseActivitiesFragment<ZKActivityViewModel>() {

    /**
     * 当前点击的活动，用于取消报名后更新数据
     */
    private lateinit var canceledActivity: Activity

    /**
     * Created as a field, so it is registered during construction, before the fragment starts.
     * Removal runs only when the result is RESULT_OK and carries an Intent, and it is posted 200
     * ms later on the root view.
     */
    private val launcherForCancelJoin: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == android.app.Activity.RESULT_OK && it.data != null) {
                // Needs the view binding to exist when the result arrives, because the post goes
                // through binding.root.
                binding.root.postDelayed({
                    onCancelSuccess()
                }, 200)
            }
        }

    /**
     * The chat callbacks get IDs from convert, where a missing ID becomes the string "null". The
     * IM bridge is looked up by its interface's simple name, and nothing happens if it is absent.
     * The cancel callback remembers the row, passes it as a parcelable to
     * ZKCancelJoinActivityFragment inside HomeSecondActivity, and starts that screen through the
     * launcher.
     */
    private val joinActivityAdapter = JoinActivityAdapter(
            onGroupChatClickCB = {
                if (it == "null") {
                    // A toast replaces the session when the group chat ID was missing.
                    ZKToastUtils.showShort(context, "groupChatId 为空")
                    return@JoinActivityAdapter
                }
                val iimBridge =
                    ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge
                iimBridge?.startTeamSession(requireContext(), it)
            },
            onChatClickCB = {
                if (it == "null") {
                    ZKToastUtils.showShort(context, "uid 为空")
                    return@JoinActivityAdapter
                }
                val iimBridge =
                    ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge
                iimBridge?.startP2PSession(requireContext(), it)
            },
            onCancelClickCB = {
                canceledActivity = it
                val bundle = Bundle()
                bundle.putParcelable("tag_activity_info", it)
                val activity = HomeSecondActivity.build()
                    .setFragment(
                        FragmentUtils.getFragment("com.dranerio.inisland.pulse.ui.fragment.ZKCancelJoinActivityFragment")
                            .javaClass.canonicalName
                    )
                    .setTitle("取消报名").setWhiteBar(false, true)
                launcherForCancelJoin.launch(activity.setBundle(bundle).buildIntent(context))
            }
        ) {
            // The trailing lambda is the card click, and it goes to onItemClick.
            this.onItemClick(it)
        }

    override fun initVariableId(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the row saved before recreation, so a cancel result that arrives afterwards can
        // still reach onCancelSuccess.
        savedInstanceState?.getParcelable<Activity>("tag_canceled_activity")?.let {
            canceledActivity = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading a lateinit field before any cancel click would throw, so it is saved only once
        // it has been set.
        if (::canceledActivity.isInitialized) {
            outState.putParcelable("tag_canceled_activity", canceledActivity)
        }
    }

    override fun getAdapter(): JoinActivityAdapter = joinActivityAdapter

    /**
     * Requests pages of 30 items. The status, longitude and latitude come from the base fragment.
     */
    override fun doGetData(pageNo: Int) {
        viewModel.getJoinActivities(activityStatusValue, pageNo, 30, longitude, latitude)
    }

    override fun onItemClick(item: Activity) {
        // Does nothing if the fragment is detached or the activity has no ID.
        val context = context ?: return
        val activityId = item.id ?: return
        ARouter.getInstance().build("/activity/activity_details")
            .withString("activity_id", activityId)
            .navigation(context)
    }

    override fun onCreateObserver() {
        // The observer follows this fragment's lifecycle. A null list in a successful result is
        // passed on as an empty list.
        viewModel.activities.observe(this) { resultState ->
            parseState(resultState, {
                onGetDataSuccess(it.list ?: listOf())
            }, {
                onGetDataFailed(it)
            })
        }
    }

    private fun onCancelSuccess() {
        //取消报名成功，更新数据
        val adapter = joinActivityAdapter
        // canceledActivity is lateinit, set by the cancel click and restored from saved state,
        // so this must run only after that click launched the cancel screen.
        canceledActivity.joinStatus = Activity.unJoinValue()
        // The lookup uses Activity's equality. If the row is no longer in the current data,
        // indexOf gives -1 and the list stays as it is, but the toast still shows.
        val index = getAdapter().data.indexOf(canceledActivity)
        if (index != -1) {
            getAdapter().data.removeAt(index)
            getAdapter().notifyItemRemoved(index)
        }
        ZKToastUtils.showShortCenter(context, getString(R.string.mine_cancel_join_activity_success))
    }

    companion object {
        /**
         * Stores the status filter in the arguments under "tag_activity_status".
         */
        fun newInstance(activityStatusValue: String): Fragment {
            val bundle = Bundle()
            bundle.putString("tag_activity_status", activityStatusValue)
            return ZKMyJoinActivitiesFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Extends the base card adapter with a different row layout, a cancel button that shows only
     * for some statuses, and chat and cancel listeners that pass the bound item to the fragment's
     * callbacks.
     */
    class JoinActivityAdapter(
        private val onGroupChatClickCB: (groupChatTid: String) -> Unit,
        private val onChatClickCB: (uid: String) -> Unit,
        private val onCancelClickCB: (activity: Activity) -> Unit,
        onCardClickListener: (activity: Activity) -> Unit
    ) :
        BaseActivityAdapter(onCardClickListener) {

        override fun getContentLayoutId(): Int {
            return R.layout.mine_item_join_activity_list
        }

        override fun convert(
            holder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>,
            item: Activity,
            position: Int
        ) {
            holder.setText(R.id.fare, item.fareText)
            // A null status becomes "null", which does not match "0", so the cancel button is
            // hidden.
            determineButton(item.status ?: "null", holder)
            // Listeners are set again on each bind, so a recycled view always reports the item it
            // currently shows.
            holder.getView<View>(R.id.groupChat).setOnClickListener {
                onGroupChatClickCB(item.groupChatTid ?: "null")
            }
            holder.getView<View>(R.id.chat).setOnClickListener {
                onChatClickCB(item.createUid ?: "null")
            }
            holder.getView<View>(R.id.cancelJoin).setOnClickListener {
                onCancelClickCB(item)
            }
        }

        /**
         * 根据不同报名状态的活动，显示或隐藏取消报名按钮
         *
         * @param activityStatusValue 活动状态（报名状态）
         * @param holder
         */
        private fun determineButton(
            activityStatusValue: String,
            holder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>
        ) {
            val cancelJoinButton = holder.getView<View>(R.id.cancelJoin)
            // Only the exact status string "0" shows the cancel button, and any other value
            // removes it from the layout.
            if (activityStatusValue == "0")
                cancelJoinButton.visible()
            else
                cancelJoinButton.gone()
        }
    }

}
