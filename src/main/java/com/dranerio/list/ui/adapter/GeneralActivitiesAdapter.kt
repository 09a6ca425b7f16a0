/*
 * Fills the activity card's content with the fare, the joined users' names and a horizontal row of
 * overlapping avatars, ending with a plus entry when the activity can be joined. The avatar list
 * gets its layout manager and decoration once per holder. Each bind creates a new
 * JoinUserAvatarAdapter with the item id and the plus-button callback.
 */
package com.dranerio.list.ui.adapter

import android.graphics.Rect
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.list.R
import com.dranerio.list.bean.Activity
import com.dranerio.list.databinding.ListItemBaseActivitiesBinding

/**
 * plusBtnListener is passed to every avatar adapter; card taps go to the base adapter.
 */
class GeneralActivitiesAdapter(
    private val plusBtnListener: (joinKey: String) -> Unit,
    onCardClickListener: (Activity) -> Unit
) : BaseActivityAdapter(onCardClickListener) {
    @LayoutRes
    override fun getContentLayoutId(): Int {
        return R.layout.list_item_activities_list
    }

    override fun onItemViewHolderCreated(holder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>) {
        // 设置参队人员头像横向列表
        val rvJoinUserAvatar = holder.getView<RecyclerView>(R.id.joinUserAvatar)
        // This setup runs at holder creation, so the decoration is not added again on every bind.
        rvJoinUserAvatar.layoutManager = LinearLayoutManager(rvJoinUserAvatar.context, RecyclerView.HORIZONTAL, false)

        // 头像之间使用负数间距实现叠加效果
        rvJoinUserAvatar.addItemDecoration(object : DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // A negative right offset of 11dp pulls each next avatar left, so the avatars
                // overlap.
                outRect.right = -ZKDpUtil.dp2px(11)
            }
        })
    }

    override fun convert(holder: BaseDataBindingHolder<ListItemBaseActivitiesBinding>, item: Activity, position: Int) {
        // Fare
        holder.setText(R.id.fare, item.fareText)

        // Join user name
        holder.setText(R.id.joinUserName, item.joinUserNames)

        // Join user avatar
        val rvJoinUserAvatar = holder.getView<RecyclerView>(R.id.joinUserAvatar)
        // A null item id is passed as the literal string "null".
        val rvJoinUserAvatarAdapter = JoinUserAvatarAdapter(item.id ?: "null", plusBtnListener)
        rvJoinUserAvatar.adapter = rvJoinUserAvatarAdapter
        val joinUsers = item.joinUsers ?: emptyList()
        val joinUserAvatars = mutableListOf<String>()
        if (joinUsers.isNotEmpty()) {
            // Takes at most the first 7 users; e.g. with 10 joined and joining allowed, the list
            // has 7 avatars plus "plus", so 8 entries. A null user or avatar becomes "null".
            joinUsers.subList(0, if (joinUsers.size <= 7) joinUsers.size else 7).forEach {
                joinUserAvatars.add(it?.avater ?: "null")
            }
        }
        if (item.isCanJoin) {
            // The "plus" marker is always the last entry, after the avatars.
            joinUserAvatars.add("plus")
        }

        rvJoinUserAvatarAdapter.setList(joinUserAvatars)
    }
}
