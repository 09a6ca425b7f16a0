/*
 * Shows a screen where the user picks a reason for cancelling their sign-up to an activity and
 * submits it. `createIntent` packs the activity into the host intent's bundle, and the lazy
 * `activityInfo` reads it back under the same key. The adapter keeps one row selected by updating
 * `lastCheck`, the rows' `isSelected` flags and `reasonValue` together. The button sends the
 * activity id and `reasonValue` to the view model. On success the observer returns `RESULT_OK`
 * with the returned id and finishes the host; on failure it shows a toast.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.createDrawableWithHeight
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.PulseFragmentCancelJoinActivityBinding
import com.dranerio.inisland.pulse.databinding.PulseItemCancelJoinReasonBinding
import com.dranerio.list.bean.Activity
import com.dranerio.list.ui.viewmodel.ZKActivityViewModel

class ZKCancelJoinActivityFragment : ZKBaseFragment<PulseFragmentCancelJoinActivityBinding, ZKActivityViewModel>() {

    /**
     * Falls back to an empty `Activity` when the bundle or key is missing, so `id` can be null in
     * later calls.
     */
    private val activityInfo: Activity by lazy {
        HomeSecondActivity.getBundle(activity?.intent)
            ?.getParcelable("tag_activity_info") ?: Activity()
    }

    /**
     * Index of the selected row; it starts at 0 to match the first reason, which is the only one
     * created with `isSelected` true.
     */
    private var lastCheck = 0

    private val reasons = mutableListOf(
        Reason("我不想去了", "1", true),
        Reason("申请错误，重新申请", "2"),
        Reason("行程不确定", "3"),
        Reason("突发事件", "4"),
        Reason("价格原因", "5"),
        Reason("其他原因", "6")
    )

    /**
     * Starts as the preselected first reason's value ("1") and changes only when a different row
     * is tapped.
     */
    private var reasonValue = reasons[0].value

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.pulse_fragment_cancel_join_activity

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        showReasons()
        showOtherInfo()
    }

    private fun showReasons() {
        binding.reasons.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ReasonAdapter(reasons)
            // Puts a 12-high gap between rows; `MyDividerItemDecoration` removes the offset after
            // the last row.
            addItemDecoration(MyDividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(createDrawableWithHeight(12)) })
        }
    }

    private fun showOtherInfo() {
        binding.run {
            activityName.text = activityInfo.name
            activityTime.text = activityInfo.fullTime
            btn.setOnClickListener {
                // A null id is sent as an empty string rather than blocking the request.
                viewModel.cancelJoinActivity(activityInfo.id ?: "", reasonValue)
            }
        }
    }

    override fun onCreateObserver() {
        viewModel.cancelJoinActivityResult.observe(this) { resultState ->
            parseState(resultState, { joinResult ->
                activity?.run {
                    // The caller gets the id from the server result, not from `activityInfo`.
                    setResult(android.app.Activity.RESULT_OK, Intent().apply { putExtra("tag_activity_id", joinResult.id) })
                    finish()
                }
            }, {
                ZKToastUtils.showShort(context, it.errorMsg)
            })
        }
    }

    override fun onBackClick() {
        activity?.run {
            // Back navigation reports cancellation, so the caller receives no activity id.
            setResult(android.app.Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(activityInfo: Activity, context: Context) =
            HomeSecondActivity.build()
                .setFragment(ZKCancelJoinActivityFragment::class.java.canonicalName)
                .setTitle("取消报名").setWhiteBar(false, true).setBundle(Bundle().apply { putParcelable("tag_activity_info", activityInfo) })
                .buildIntent(context)
    }

    inner class ReasonAdapter(data: MutableList<Reason>) :
        BaseQuickAdapter<Reason, BaseDataBindingHolder<PulseItemCancelJoinReasonBinding>>(
            R.layout.pulse_item_cancel_join_reason, data
        ) {

        override fun convert(holder: BaseDataBindingHolder<PulseItemCancelJoinReasonBinding>, item: Reason) {
            // Captured at bind time and used later by the click listener.
            val itemPosition = holder.absoluteAdapterPosition
            holder.dataBinding?.run {
                text.text = item.reason
                icon.setImageResource(if (item.isSelected) R.drawable.ic_vector_circle_checked else R.drawable.ic_vector_circle_uncheck)
                root.setOnClickListener {
                    // Tapping the already selected row does nothing. Example: with `lastCheck` 0,
                    // tapping row 3 clears and redraws row 0, marks and redraws row 3, sets
                    // `lastCheck` to 3 and `reasonValue` to "4".
                    if (lastCheck != itemPosition) {
                        getItem(lastCheck).isSelected = false
                        notifyItemChanged(lastCheck)

                        item.isSelected = true
                        notifyItemChanged(itemPosition)

                        lastCheck = itemPosition

                        reasonValue = item.value
                    }
                }
            }
        }
    }

    /**
     * `isSelected` is mutable because `convert` reads it to choose the checked or unchecked icon.
     */
    data class Reason(val reason: String, val value: String, var isSelected: Boolean = false)

    class MyDividerItemDecoration(context: Context, val orientation: Int) :
        DividerItemDecoration(context, orientation) {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Checks the orientation passed to the constructor.
            if (orientation == VERTICAL) {
                // No spacing after the last item
                if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)) {
                    // With six reasons, position 5 gets a zero offset so no gap follows the last
                    // row.
                    outRect.set(0, 0, 0, 0)
                }
            }
        }
    }
}
