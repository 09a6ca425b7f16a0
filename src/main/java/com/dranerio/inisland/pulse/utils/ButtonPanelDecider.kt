/*
 * Picks one of six button-panel layouts from the owner, joined, finished and ready flags of an
 * Activity and inflates it into the container. When no places are left for a viewer who has not
 * joined, it greys out the join button and removes its click handler. Call update for each new
 * Activity; each call after the first clears the previous panel.
 */
package com.dranerio.inisland.pulse.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dranerio.inisland.pulse.R
import com.dranerio.list.bean.Activity

class ButtonPanelDecider(
    private val context: Context,
    private val btnPanelContainer: ViewGroup,
    private val uid: String
) {

    private var activity: Activity? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun update(info: Activity) {
        // Views are removed only once an earlier update has stored an activity, so on the first
        // call any views already in the container stay.
        if (activity != null) {
            btnPanelContainer.removeAllViews()
        }
        doUpdate(info)
        activity = info
    }

    private fun doUpdate(info: Activity) {
        val isOwn = uid == info.createUid
        val isJoin = info.isJoin//是否加入聊天
        val initiate = info.isFinished
        // Example: a creator on a finished activity gets createagain_groupchat; a joined
        // non-creator that is not ready gets groupchat_chat; an unjoined non-creator on a finished
        // activity gets chat.
        val resId = if (isOwn) {
            if (initiate) R.layout.pulse_btn_panel_createagain_groupchat else R.layout.pulse_btn_panel_groupchat
        } else if (isJoin) {     //已加入 -- 进入群聊
            if (info.isReady) R.layout.pulse_btn_panel_groupchat_chat_join else R.layout.pulse_btn_panel_groupchat_chat
        } else {
            if (initiate) R.layout.pulse_btn_panel_chat else R.layout.pulse_btn_panel_chat_join
        }
        inflater.inflate(resId, btnPanelContainer, true)
        val joinActivityBottom = btnPanelContainer.findViewById<TextView>(R.id.joinActivityBottom)
        // leftNum is compared as the text "0", and the check is skipped when the inflated layout
        // has no joinActivityBottom view.
        if (info.leftNum == "0" && !info.isJoin && joinActivityBottom != null) {//人数已满
            joinActivityBottom.backgroundTintList = context.getColorStateList(R.color.color_999999)
            joinActivityBottom.setOnClickListener(null)
        }
    }
}
