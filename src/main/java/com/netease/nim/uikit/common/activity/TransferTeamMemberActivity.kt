/*
 * Lets the user pick a team member to hand team ownership to, then returns the chosen accounts to
 * the calling screen. On start it reads the team id from the intent, fetches the member list,
 * drops the logged-in user and wraps each member in a TeamMemberInfo for the adapter. A second
 * copy of that list backs substring search over display names. Clicks go through the adapter's
 * selection list, which decides whether the confirm button is enabled. Confirming in the dialog
 * puts the selected accounts in the result intent and finishes.
 */
package com.netease.nim.uikit.common.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.google.android.material.internal.TextWatcherAdapter
import com.google.gson.Gson
import com.netease.nim.uikit.BR
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nim.uikit.common.activity.bean.ExtentionInfo
import com.netease.nim.uikit.common.activity.bean.TeamMemberInfo
import com.netease.nim.uikit.common.adapter.TransferMemberAdapter
import com.netease.nim.uikit.databinding.ActivityRemoveTeamMemberBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil

/**
 *description：转让群主
 */
class TransferTeamMemberActivity :
    ZKBaseActivity<ActivityRemoveTeamMemberBinding, IMViewModel>(),
    TransferMemberAdapter.OnItemClick {
    /**
     * Holds the member list, the search results and the current selection. The rest of the screen
     * reads the selection back through selectList and selectTeamMemberInfoList.
     */
    private var removeAdapter: TransferMemberAdapter? = null
    private var teamId: String? = null
    /**
     * Reused for each search. It is cleared before each refill, so it only ever holds the matches
     * for the latest query.
     */
    private val searchData = ArrayList<TeamMemberInfo>()
    /**
     * Full member list with the current user removed. It is the source that doSearch filters,
     * separate from the adapter's own copy.
     */
    private val dataList = ArrayList<TeamMemberInfo>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transfer_team_member
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * teamId must be read before initView, because initView calls requestData, and requestData
     * passes teamId to the fetch.
     */
    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById<ConstraintLayout>(R.id.ctlTitle))

        ZKStatusBarUtil.setDarkMode(this)//状态栏黑色
        teamId = intent.getStringExtra("team_id")
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rlvTest).layoutManager =
            LinearLayoutManager(this)

        removeAdapter = TransferMemberAdapter(this)
        findViewById<RecyclerView>(R.id.rlvTest).adapter = removeAdapter
        removeAdapter!!.setOnItemClick(this)

        // Non-empty text filters the list and shows the cancel button. Clearing the text restores
        // the full list through the adapter.
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
                    doSearch(s.toString())
                } else {
                    findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
                    //取消搜索
                    removeAdapter?.cancelSearch()
                }
            }
        })
        findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener {
                //取消搜索
                cancelSearch()
            }
        //查询数据
        requestData()
        findViewById<TextView>(R.id.tvDelete)
            .setOnClickListener {
                onTransferTeamMemberDialong()
            }
        // The confirm button starts disabled and grey until at least one member is selected.
        isDeleteEnable(false)
    }

    /**
     * 搜索
     */
    private fun doSearch(searchContent: String) {
        // Matching is a case-sensitive substring test on the display name. For example, the query
        // "Li" matches "Lily" but not "lily".
        searchData.clear()
        for (info in dataList) {
            val teamMemberDisplayName = info.teamMemberDisplayName
            if (teamMemberDisplayName.contains(searchContent)) {
                searchData.add(info)
            }
        }
        removeAdapter?.addSearchData(searchData)
    }

    /**
     * 取消搜索
     */
    private fun cancelSearch() {
        //取消搜索
        removeAdapter?.cancelSearch()
        findViewById<EditText>(R.id.etSearch).setText("")
        findViewById<EditText>(R.id.etSearch).clearFocus()
    }


    /**
     * Switches the confirm button between enabled with dark text and disabled with grey text. The
     * disabled branch also resets its label.
     */
    private fun isDeleteEnable(isClick: Boolean) {
        if (isClick) {
            findViewById<TextView>(R.id.tvDelete)
                .setTextColor(resources.getColor(R.color.base_color_333333))
        } else {
            findViewById<TextView>(R.id.tvDelete)
                .setTextColor(resources.getColor(R.color.base_color_999999))
            findViewById<TextView>(R.id.tvDelete).text = "确认转让"
        }
        findViewById<TextView>(R.id.tvDelete).isEnabled = isClick
    }

    /**
     * The adapter updates its selection for the clicked row. The button state then follows the
     * selection size: 0 disables it and 1 or more enables it. If selectList is null the method
     * returns here, before the search is reset.
     */
    override fun onItemClickListener(view: View, position: Int) {
        val info = removeAdapter?.getPositionData(position)
        if (info != null) {
            removeAdapter?.addSelectFriend(info, position)
            val size = removeAdapter?.selectList?.size ?: return
            if (size > 0) {
                isDeleteEnable(true)
            } else {
                isDeleteEnable(false)
            }
        }
        // After a pick made from search results, the query is cleared so the full list shows
        // again.
        if (removeAdapter?.isSearch() == true) {
            cancelSearch()
        }
    }


    private fun requestData() {
        // The result arrives in a callback. On failure or an empty result, both lists keep their
        // previous contents.
        NimUIKit.getTeamProvider().fetchTeamMemberList(
            teamId,
            object : SimpleCallback<List<TeamMember>> {
                override fun onResult(success: Boolean, result: List<TeamMember>?, code: Int) {
                    if (success && null != result && !result.isEmpty()) {
                        dataList.clear()
                        // removeSelefByData removes from the list it is given and returns that
                        // same list. list1 and result are therefore one object, and the later call
                        // on result runs on the already-filtered list.
                        val list1 = removeSelefByData(result as ArrayList<TeamMember>)
                        dataList.addAll(getTeamMemberInfoList(list1))
                        // The adapter gets its own TeamMemberInfo list, built the same way, so
                        // dataList and the adapter do not share wrapper objects.
                        removeAdapter?.setDataList(getTeamMemberInfoList(removeSelefByData(result)))
                    }
                }
            }
        )
    }

    /**
     * 删除数据中自己
     */
    private fun removeSelefByData(result: ArrayList<TeamMember>): ArrayList<TeamMember> {
        //删除自己
        var userInfo: LoginInfo? = null
        // The stored login info is JSON parsed with Gson. If it is missing or empty, userInfo
        // stays null and no member is removed.
        val loginInfo = ZKSpUtil.getInstance().getBean("imlogininfo")
        if (null != loginInfo && "" != ZKSpUtil.getInstance()
                .getBean("imlogininfo")
        ) {
            userInfo = Gson().fromJson(loginInfo, LoginInfo::class.java)
        }
        var list1: TeamMember? = null
        if (null != userInfo) {
            // Each match overwrites list1, so at most one entry is removed: the last member whose
            // account equals the logged-in account.
            for (teamMember in result) {
                if (teamMember.account == userInfo!!.account) {
                    list1 = teamMember
                }
            }
        }
        list1?.let { result.remove(it) }
        return result
    }

    /**
     *转换成自定义对象
     */
    private fun getTeamMemberInfoList(result: ArrayList<TeamMember>): java.util.ArrayList<TeamMemberInfo> {
        val list = java.util.ArrayList<TeamMemberInfo>()
        for (i in result.indices) {
            val nimUserInfo = NIMClient.getService(
                UserService::class.java
            ).getUserInfo(result[i].account)
            // Only a non-empty extension string is parsed with fastjson into ExtentionInfo.
            // Otherwise both the user info and the extension are stored as null, while the display
            // name is still looked up.
            if (nimUserInfo != null && nimUserInfo.extension != null
                && nimUserInfo.extension.isNotEmpty()
            ) {
                list.add(
                    TeamMemberInfo(
                        teamId, result[i].account, nimUserInfo,
                        com.netease.nim.uikit.business.team.helper.TeamHelper.getTeamMemberDisplayName(
                            teamId,
                            result[i].account
                        ),
                        JSON.parseObject(
                            nimUserInfo.extension,
                            ExtentionInfo::class.java
                        )
                    )
                )
            } else {
                list.add(
                    TeamMemberInfo(
                        teamId, result[i].account, null,
                        com.netease.nim.uikit.business.team.helper.TeamHelper.getTeamMemberDisplayName(
                            teamId,
                            result[i].account
                        ),
                        null
                    )
                )
            }
        }
        return list
    }

    private fun onTransferTeamMember() {

        // Returns without a result if there is no selection list. Otherwise the selected accounts
        // go back under "RESULT_DATA" with RESULT_OK, and this screen does not perform the
        // transfer itself.
        val list = removeAdapter?.selectList ?: return
        val data = Intent()
        data.putStringArrayListExtra("RESULT_DATA", list)
        this.setResult(RESULT_OK, data)
        this.finish()
    }

    /**
     * 弹出对话框
     */
    fun onTransferTeamMemberDialong() {
        // The dialog message names only the first selected member.
        val selectTeamMemberInfoList = removeAdapter?.selectTeamMemberInfoList
        var name: String? = null
        if (selectTeamMemberInfoList != null) {
            name = selectTeamMemberInfoList[0]?.teamMemberDisplayName
        }

        // Confirming runs onTransferTeamMember, which sets the result and finishes the activity.
        // Cancelling only dismisses the dialog and leaves the selection as it was.
        ZKDialogUtils.twoBtnDialog(
            this,
            "确定转让该群聊？",
            "转让给${name}后，你将失去群主身份",
            "",
            ZKDialogUtils.GravityView.BOTTOM,
            object : ZKDialogUtils.SimpleCallback3 {
                override fun onConfirmClick(dialog: Dialog?, content: String?) {
                    //转让逻辑
                    onTransferTeamMember()
                }

                override fun onCancelClick(dialog: Dialog?) {
                    dialog?.dismiss()
                }
            }
        )
    }
}
