/*
 * Shows a team's members with the creator first, filters them by name as the user types, and opens
 * a member's personal page on tap. Members are fetched once through the team provider, turned into
 * TeamMemberInfo with cached user info and a parsed extension, sorted, and kept in dataList.
 * Search results are built from dataList into searchData and passed to TeamListAdapter; clearing
 * the text switches the adapter back with cancelSearch. The team id and creator must be read from
 * the intent before initView starts the request.
 */
package com.netease.nim.uikit.common.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.google.android.material.internal.TextWatcherAdapter
import com.netease.nim.uikit.BR
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.common.activity.bean.ExtentionInfo
import com.netease.nim.uikit.common.activity.bean.TeamMemberInfo
import com.netease.nim.uikit.common.adapter.TeamListAdapter
import com.netease.nim.uikit.databinding.ActivityTeamFriendListBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.startPersonalActivity

class TeamFriendListActivity : ZKBaseActivity<ActivityTeamFriendListBinding, IMViewModel>(), TeamListAdapter.OnItemClick {
    private var teamFriendListAdapter: TeamListAdapter? = null
    private var teamId: String? = null
    private var creator: String? = null
    private var searchData: ArrayList<TeamMemberInfo> = ArrayList<TeamMemberInfo>()
    private var dataList: ArrayList<TeamMemberInfo> = ArrayList<TeamMemberInfo>()
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_team_friend_list
    override fun initVariableId() = BR.viewModel
    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById(R.id.ctlTitle))
        ZKStatusBarUtil.setDarkMode(this)

        teamId = intent.getStringExtra("team_id")
        creator = intent.getStringExtra("creator")
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rlvFriend).layoutManager = LinearLayoutManager(this)
        teamFriendListAdapter = TeamListAdapter(this)
        findViewById<RecyclerView>(R.id.rlvFriend).adapter = teamFriendListAdapter

        teamFriendListAdapter!!.setOnItemClick(this)
        // The filter reruns on every change. An empty field hides the cancel button and restores
        // the full list instead of searching for the empty string.
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
                    doSearch(s.toString())
                } else {
                    findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
                    teamFriendListAdapter?.cancelSearch()
                }
            }
        })
        // Setting the text to empty also fires the watcher's empty branch, so the adapter's
        // cancelSearch runs twice. Clearing focus takes the cursor out of the field.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            cancelSearch()
        }

        requestData()
    }

    /**
     * This is a case-sensitive substring match on the display name that keeps dataList order; for
     * "Tom" and "tommy", the query "Tom" keeps only the first. searchData is cleared and refilled,
     * so the adapter receives the same list object each time.
     */
    private fun doSearch(searchContent: String) {
        searchData.clear()
        if (dataList.size > 0) {
            for ((index, value) in dataList.withIndex()) {
                if (value.getTeamMemberDisplayName().contains(searchContent)) {
                    searchData.add(value)
                }
            }
        }

        teamFriendListAdapter?.addSearchData(searchData)
    }


    private fun cancelSearch() {
        teamFriendListAdapter?.cancelSearch()
        findViewById<EditText>(R.id.etSearch).setText("")
        findViewById<EditText>(R.id.etSearch).clearFocus()
    }

    private fun requestData() {
        // Only a successful, non-empty result replaces dataList and the title count; a failure or
        // empty result leaves the previous list and title in place.
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, object : SimpleCallback<List<TeamMember>> {
            override fun onResult(success: Boolean, result: List<TeamMember>?, code: Int) {
                if (success && result != null && !result.isEmpty()) {
                    dataList.clear()
                    dataList.addAll(onSortData(getTeamMemberInfoList(result as java.util.ArrayList<TeamMember>)))
                    teamFriendListAdapter?.setDataList(dataList)
                    findViewById<TextView>(R.id.tvTitle).text = "群成员(${dataList.size})"
                }
            }
        })
    }


    private fun getTeamMemberInfoList(result: java.util.ArrayList<TeamMember>): java.util.ArrayList<TeamMemberInfo> {
        val list = java.util.ArrayList<TeamMemberInfo>()
        for (member in result) {
            // When the SDK returns no user info, or its extension string is empty, the member is
            // still listed, but with null user info and a null extension.
            val nimUserInfo = NIMClient.getService(UserService::class.java).getUserInfo((member.account))
            if (nimUserInfo != null && nimUserInfo.extension != null && nimUserInfo.extension.isNotEmpty()) {
                list.add(TeamMemberInfo(teamId, member.account, nimUserInfo, TeamHelper.getTeamMemberDisplayName(teamId, member.account), JSON.parseObject(nimUserInfo.extension, ExtentionInfo::class.java)))
            } else {
                list.add(TeamMemberInfo(teamId, member.account, null, TeamHelper.getTeamMemberDisplayName(teamId, member.account), null))
            }
        }
        return list
    }

    /**
     * Moves the creator to the front and keeps everyone else in their original order: [a, b, c]
     * with creator c becomes [c, a, b]. If no account matches the creator, the order is unchanged.
     */
    private fun onSortData(listData: java.util.ArrayList<TeamMemberInfo>): java.util.ArrayList<TeamMemberInfo> {
        val list = ArrayList<TeamMemberInfo>()
        for ((index, value) in listData.withIndex()) {
            if (value.getAccount() == creator) {
                list.add(0,value)
            } else {
                list.add(value)
            }
        }
        return list
    }

    override fun onItemClickListener(view: View, position: Int) {
        val teamInfo = teamFriendListAdapter?.getPositionData(position)
        // If the adapter returns nothing for the position, the tap is ignored.
        if (teamInfo != null) {
            startPersonalActivity(teamInfo!!.getAccount())
        }
    }
}
