/*
 * Shows the user's group chats in reversed order and opens a team session when one is tapped. The
 * list is loaded from the NIM TeamService and reloaded whenever the SDK reports a team removal or
 * a ZKChangeTeamEvent arrives on LiveEventBus. Both listeners are registered in initView and
 * unregistered in onDestroy, each with the same observer instance.
 */
package com.dranerio.inisland.im.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.TeamServiceObserver
import com.netease.nimlib.sdk.team.model.Team
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.ZKChangeTeamEvent
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.ActivityImMyTeamListBinding
import com.dranerio.inisland.im.iminit.helper.SessionHelper
import com.dranerio.inisland.im.ui.adapter.TeamListAdapter
import com.dranerio.inisland.im.ui.impl.RecyclerViewImpl
import com.dranerio.inisland.im.ui.viewmodel.MyTeamViewModel
import kotlinx.android.synthetic.main.activity_im_my_team_list.*

/**
 * Description：我的群聊
 */
internal class IMMyTeamListActivity : ZKBaseTitleActivity<ActivityImMyTeamListBinding, MyTeamViewModel>(), RecyclerViewImpl.OnItemClick {

    private var teamListAdapter: TeamListAdapter? = null

    // Kept as a field so the exact instance registered with observeTeamRemove can be unregistered;
    // being lateinit, onDestroy relies on initView having run first.
    private lateinit var teamRemoveObserver: Observer<Team>

    // Held as a field for the same reason: removeObserver needs the instance that was passed to
    // observeForever.
    private val changeTeamObserver = androidx.lifecycle.Observer<ZKChangeTeamEvent> { _ -> onQueryGroupList() }

    override val layoutId: Int
        get() = R.layout.activity_im_my_team_list

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        titleView
            .setTitle("我的群聊")
            .setStyle(TitleView.Style.ROUND_CORNER)
    }

    override fun onInit() {
        initView()
    }

    private fun initView() {
        rlvTest.layoutManager = LinearLayoutManager(this)
        teamListAdapter = TeamListAdapter(this)
        rlvTest.adapter = teamListAdapter
        teamListAdapter!!.setOnItemClick(this)
        /*获取群组列表*/
        onQueryGroupList()
        // Any team removal triggers a full reload rather than removing a single row.
        teamRemoveObserver = Observer { _ -> onQueryGroupList() }
        NIMClient.getService(TeamServiceObserver::class.java).observeTeamRemove(teamRemoveObserver, true)
        // This forever observer is removed in onDestroy.
        LiveEventBus.get(ZKChangeTeamEvent::class.java).observeForever(changeTeamObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        NIMClient.getService(TeamServiceObserver::class.java).observeTeamRemove(teamRemoveObserver, false)
        LiveEventBus.get(ZKChangeTeamEvent::class.java).removeObserver(changeTeamObserver)
    }

    private fun onQueryGroupList() {
        // The loading dialog is shown on every query, so each callback branch below dismisses it,
        // including failure and exception.
        showDialog("")
        NIMClient.getService(TeamService::class.java).queryTeamList().setCallback(object : RequestCallback<List<Team?>?> {
            override fun onSuccess(teams: List<Team?>?) {
                dismissDialog()
                // The SDK list is cast to non-null Teams and reversed before the adapter receives
                // it.
                teamListAdapter?.setData(onChangeData(teams as List<Team>))
            }

            override fun onFailed(code: Int) {
                dismissDialog()
            }

            override fun onException(throwable: Throwable) {
                dismissDialog()
            }
        })
    }

    private fun onChangeData(list: List<Team>): List<Team> {
        // Copies into a fresh ArrayList so the adapter gets its own list; for example [A, B, C]
        // becomes [C, B, A].
        val teams = ArrayList<Team>()
        teams.addAll(list.reversed())
        return teams
    }

    override fun onItemClickListener(view: View, position: Int) {
        // The position lookup may yield null, in which case the tap is ignored.
        val team = teamListAdapter?.getPositionData(position)
        if (team != null) {
            SessionHelper.startTeamSession(this, team.id)
        }
    }
}
