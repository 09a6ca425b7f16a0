/*
 * Shows three fixed entries whose order matches the position branches in onBindViewHolder.
 * Position 0 reads the assistant notice, position 1 the system notice, and position 2 only the
 * custom unread count. setData replaces the whole ZKMessageUnreadBean and redraws every row. Until
 * setData is called, the rows show fallback text and no badge. Clicking a row opens its fragment
 * in HomeSecondActivity, titled with the entry name.
 */
package com.dranerio.inisland.im.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.bean.ZKMessageUnreadBean
import com.dranerio.inisland.im.databinding.ImItemHomeMessageLayoutBinding
import com.dranerio.inisland.im.ui.fragment.CustomeWebFragment
import com.dranerio.inisland.im.ui.fragment.IMSystemNoticeFragment
import com.dranerio.inisland.im.ui.fragment.IMTalentFragment

/**
 * 消息页顶部的三个入口：人才小助手、系统通知、在线客服，显示最新一条通知、时间和未读数，点击打开对应页面
 */
class RLVTestAdapter(private val context: Context) : RecyclerView.Adapter<RLVTestAdapter.EntryHolder>() {

    private var data: ZKMessageUnreadBean? = null

    class EntryHolder(val binding: ImItemHomeMessageLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * name is a string resource id and icon a drawable id, not literal values; fragment is a class
     * name passed to HomeSecondActivity.
     */
    private class Entry(val name: Int, val icon: Int, val fragment: String)

    /**
     * The adapter position indexes this list, so reordering it has to be matched in the when
     * branches of onBindViewHolder.
     */
    private val entries = listOf(
        Entry(R.string.im_talent_assistant, R.drawable.im_icon_talent_assistant, IMTalentFragment::class.java.name),
        Entry(R.string.im_system_notice, R.drawable.im_icon_system_notice, IMSystemNoticeFragment::class.java.name),
        Entry(R.string.im_customer_service, R.drawable.im_icon_customer_service, CustomeWebFragment::class.java.name)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder {
        return EntryHolder(ImItemHomeMessageLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
        val entry = entries[position]
        val binding = holder.binding
        binding.ivAvatar.setImageResource(entry.icon)
        binding.tvName.setText(entry.name)
        var title: String? = null
        var time: String? = null
        var unread = 0
        when (position) {
            0 -> {
                title = data?.assistantNotify?.title
                time = data?.assistantNotify?.notifiedAt
                unread = data?.assistantNotifyUnreadNum ?: 0
            }
            1 -> {
                title = data?.systemNotify?.title
                time = data?.systemNotify?.notifiedAt
                unread = data?.systemNotifyUnreadNum ?: 0
            }
            else -> unread = data?.customNotifyUnreadNum ?: 0
        }
        // An empty title falls back to a string resource: the customer service description at
        // position 2, which never gets a title, and the no-notice text for the others.
        binding.tvDesc.text = if (title.isNullOrEmpty()) context.getString(if (position == 2) R.string.im_customer_service_desc else R.string.im_no_notice) else title
        binding.tvNewMsg.text = time.orEmpty()
        // For example, 120 shows "99+" and 7 shows "7", while 0 hides the badge on the next line.
        binding.tvUnreadMsgCount.text = if (unread > 99) "99+" else unread.toString()
        binding.tvUnreadMsgCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        binding.itemLayout.setOnClickListener {
            HomeSecondActivity.build()
                .setFragment(entry.fragment)
                .setTitle(context.getString(entry.name))
                .startActivity(context)
        }
    }

    override fun getItemCount(): Int = entries.size

    fun setData(bean: ZKMessageUnreadBean) {
        data = bean
        notifyDataSetChanged()
    }
}
