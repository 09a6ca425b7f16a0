/*
 * Shows a team's members, minus the signed-in user, in a selectable list and removes the chosen
 * ones from the team. Members are fetched through the team provider, converted to TeamMemberInfo
 * with any parsed extension data, kept in dataList and handed to the adapter. Typing in the search
 * box filters that list into searchData. Taps update the adapter's selectList, whose size sets the
 * delete button's label and enabled state. Confirming the dialog sends the selection to the view
 * model, whose onDeleteMember result either clears the selection and refetches or shows the error.
 */
package com.netease.nim.uikit.common.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.google.android.material.internal.TextWatcherAdapter
import com.google.gson.Gson
import com.netease.nim.uikit.BR
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.SimpleCallback
import com.netease.nim.uikit.business.team.helper.TeamHelper
import com.netease.nim.uikit.common.activity.bean.ExtentionInfo
import com.netease.nim.uikit.common.activity.bean.TeamMemberInfo
import com.netease.nim.uikit.databinding.ActivityRemoveTeamMemberBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import kotlinx.android.synthetic.main.activity_remove_team_member.*

class RemoveTeamMemberActivity : ZKBaseActivity<ActivityRemoveTeamMemberBinding, IMViewModel>(),
    RmoveMemberAdapter.OnItemClick {

    private var removeAdapter: RmoveMemberAdapter? = null
    private var teamId: String? = null

    // Reused for every search: it is cleared each time, so the adapter always receives this same
    // list object refilled with the new matches.
    private val searchData = ArrayList<TeamMemberInfo>()
    // Full member list from the last successful fetch. Search always filters from this list, never
    // from the previous matches.
    private val dataList = ArrayList<TeamMemberInfo>()

    /**
     * 拿到当前布局id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_remove_team_member
    }

    /**
     * 拿到ViewModel 的 BR
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * 可以做些初始化的操作
     */
    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this@RemoveTeamMemberActivity)
        ZKStatusBarUtil.setPaddingTop(this, ctlTitle)
        ZKStatusBarUtil.setDarkMode(this@RemoveTeamMemberActivity)

        // Read before initView because initView calls requestData, and the member conversion also
        // passes teamId.
        teamId = intent.getStringExtra("team_id")

        initView()
    }

    private fun initView() {
        ivBack.setOnClickListener {
            finish()
        }

        rlvTest.layoutManager = LinearLayoutManager(this)
        removeAdapter = RmoveMemberAdapter(this)
        rlvTest.adapter = removeAdapter
        removeAdapter!!.setOnItemClick(this)

        etSearch.addTextChangedListener(object : TextWatcherAdapter(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Non-empty text filters the list. Empty text restores the adapter's full list,
                // which also happens when the cancel button clears the field.
                if (s.isNotEmpty()){
                    tvCancel.visibility = View.VISIBLE
                    doSearch(s.toString())
                }else{
                    tvCancel.visibility = View.GONE
                    removeAdapter?.cancelSearch()
                }

            }
        })

        tvCancel.setOnClickListener {
            cancelSearch()
        }

        // Members load once here. Afterwards the list is only refetched after a successful delete.
        requestData()

        tvDelete.setOnClickListener {
            onDeleteMemberDialong()
        }

        // The screen starts with the button disabled and its label showing no count until
        // something is selected.
        isDeleteEnable(false)
    }

    private fun doSearch(searchContent: String) {
        searchData.clear()
        dataList.forEach{
            var name = it.teamMemberDisplayName
            // Case-sensitive substring match on the display name. For example, "an" matches
            // "Daniel" but not "ANNA".
            if (name.contains(searchContent)){
                searchData.add(it)
            }
        }
        removeAdapter?.addSearchData(searchData)
    }

    private fun cancelSearch() {
        removeAdapter?.cancelSearch()
        etSearch.setText("")
        etSearch.clearFocus()
    }

    fun isDeleteEnable(isClick: Boolean) {
        if (isClick) {
            tvDelete.setTextColor(resources.getColor(R.color.base_color_333333))
        } else {
            tvDelete.setTextColor(resources.getColor(R.color.base_color_999999))
            // Only the disabled path resets the label. The enabled path keeps whatever counted
            // text the caller has just set.
            tvDelete.text = "确认删除"
        }
        tvDelete.isEnabled = isClick
    }

    override fun onItemClickListener(view: View, position: Int) {
        removeAdapter?.getPositionData(position)?.let {
            removeAdapter?.addSelectFriend(it.account, position)
            // The count is read after the adapter has updated its selection. For example, three
            // selected shows "(3)" and enables the button, while zero disables it and resets the
            // label. If selectList is null, the method returns and the button is left as it was.
            val integer = removeAdapter?.selectList?.size ?: return
            if (integer > 0) {
                tvDelete.text = "确认删除($integer)"
                isDeleteEnable(true)
            } else {
                isDeleteEnable(false)
            }
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        createObserver()
    }

    private fun createObserver() {
        viewModel?.onDeleteMember?.observe(this){ resultState ->
            parseState(resultState,{
                Log.e("TAG", "------createObserver:------- ")
                // Clears the selection before refetching so the count never includes accounts from
                // the old list. The button is then disabled again.
                removeAdapter?.selectList?.clear()
                requestData()
                isDeleteEnable(false)
            },{
                dismissDialog()
                Log.e("TAG", "exception: $it")
                ZKToastUtils.show(this@RemoveTeamMemberActivity, it.errorMsg, 1)
            })
        }
    }

    fun requestData() {
        NimUIKit.getTeamProvider()
            .fetchTeamMemberList(
                teamId,
                object : SimpleCallback<List<TeamMember>> {
                    override fun onResult(
                        success: Boolean,
                        result: List<TeamMember>?,
                        code: Int
                    ) {
                        // A failed or empty fetch leaves the previous dataList and adapter
                        // contents in place.
                        if (success && result?.isNotEmpty() == true) {
                            dataList.clear()
                            // The signed-in user is dropped before conversion, so they never
                            // appear as a removable member.
                            dataList.addAll(getTeamMemberInfoList(removeSelefByData(result as ArrayList<TeamMember>)))
                            removeAdapter?.setDataList(dataList)
                        }
                    }
                })
    }

    /**
     * 将自己从数据中剔除
     */
    private fun removeSelefByData(result: ArrayList<TeamMember>): ArrayList<TeamMember> {
        var info = LoginInfo(ZKCommInfoUtil.getUserId().toString(), ZKCommInfoUtil.getIMToken())
        var removeItem: TeamMember? = null
        // Compares against the current user id as a string. If several entries match, only the
        // last one is removed. The passed list is changed in place and then returned.
        result.forEach {
            if (it.account == info.account) {
                removeItem = it
            }
        }
        removeItem?.let { result.remove(it) }

        return result
    }

    private fun getTeamMemberInfoList(result: ArrayList<TeamMember>): ArrayList<TeamMemberInfo> {
        val list = ArrayList<TeamMemberInfo>()
        result.forEach { member ->
            val info: NimUserInfo? =
                NIMClient.getService(UserService::class.java).getUserInfo(member.account)
            // Members with no locally cached user info, or with a null or empty extension, get
            // null for both info and extension. Otherwise the extension JSON is parsed with
            // fastjson into ExtentionInfo.
            if (info == null || info.extension == null || info.extension.isEmpty()
            ) {
                list.add(
                    TeamMemberInfo(
                        teamId,
                        member.account,
                        null,
                        TeamHelper.getTeamMemberDisplayName(teamId, member.account),
                        null
                    )
                )
            } else {
                list.add(
                    TeamMemberInfo(
                        teamId,
                        member.account,
                        info,
                        TeamHelper.getTeamMemberDisplayName(teamId, member.account),
                        JSON.parseObject(info.extension, ExtentionInfo::class.java)
                    )
                )
            }
        }
        return list
    }

    private fun onDeleteMember() {
        val deleteMemberList = removeAdapter?.selectList ?: return
        // The operator account comes from the login info JSON stored under "imlogininfo". If
        // nothing is stored, no request is sent.
        if (ZKSpUtil.getInstance().getBean("imlogininfo") != null && "" != ZKSpUtil.getInstance()
                .getBean("imlogininfo")
        ) {
            val imLoginInfo = Gson().fromJson(
                ZKSpUtil.getInstance().getBean("imlogininfo"),
                LoginInfo::class.java
            )

            // With no teamId, nothing is sent.
            teamId?.let {
                viewModel.onDeleteMember(it, imLoginInfo.account, deleteMemberList)
            }
        }
    }



    private fun onDeleteMemberDialong() {
        ZKDialogUtils.twoBtnDialog(
            this@RemoveTeamMemberActivity,
            "确定删除群成员",
            "",
            "",
            ZKDialogUtils.GravityView.BOTTOM,
            object : ZKDialogUtils.SimpleCallback3 {
                override fun onConfirmClick(dialog: Dialog?, content: String?) {
                    // Only starts the request. Success or failure arrives later through the
                    // onDeleteMember observer.
                    onDeleteMember()
                }

                override fun onCancelClick(dialog: Dialog?) {
                    dialog?.dismiss()
                }
            }
        )
    }

}
