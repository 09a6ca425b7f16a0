/*
 * Shows the user's friends so that some of them can be picked and invited into the team whose id
 * arrives in the "team_id" extra. initData reads that id before initView, which wires the views
 * and asks the view model for the friend list. The friend list observer fills dataList and the
 * adapter, and typing filters dataList by nickname. Row clicks update the selection and the
 * complete button. Pressing complete sends an invite for the selected accounts, and when the
 * invite succeeds they are returned as the activity result.
 */
package com.netease.nim.uikit.common.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.internal.TextWatcherAdapter
import com.google.gson.Gson
import com.netease.nim.uikit.BR
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.activity.bean.FriendInfo
import com.netease.nim.uikit.common.adapter.FriendListAdapter
import com.netease.nim.uikit.databinding.ActivitySelectFriendBinding
import com.netease.nimlib.sdk.auth.LoginInfo
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils

class SelectFriendActivity: ZKBaseActivity<ActivitySelectFriendBinding, IMViewModel>(),
    FriendListAdapter.OnItemClick {

    /**
     * Created in initView; the adapter calls below are skipped while it is null.
     */
    private var friendListAdapter : FriendListAdapter ?= null

    /**
     * When this is null, neither the friend list request nor the invite is sent.
     */
    private var teamId: String? = null

    /**
     * Reused for every search and cleared at the start of each one.
     */
    private val searchData = ArrayList<FriendInfo>()
    
    /**
     * Full friend list kept by the list observer and used as the source for doSearch.
     */
    val dataList = arrayListOf<FriendInfo>()

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_select_friend

    override fun initVariableId()= BR.viewModel

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById(R.id.ctlTitle))
        ZKStatusBarUtil.setDarkMode(this)
        // Must be read before initView, because initView starts the friend list request, which
        // needs the id.
        teamId = intent.getStringExtra("team_id")

        initView()
    }

    private fun initView(){
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rlvFriend).layoutManager = LinearLayoutManager(this)
        friendListAdapter = FriendListAdapter(this)
        findViewById<RecyclerView>(R.id.rlvFriend).adapter = friendListAdapter

        //点击选中邀请
        friendListAdapter!!.setOnItemClick(this)
        //搜索好友
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
                // Non-empty text filters again on every change. Clearing the text returns the
                // adapter to the full list and hides the cancel button.
                if (s.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
                    doSearch(s.toString())
                }else{
                    findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
                    friendListAdapter?.cancelSearch()
                }
            }
        })
        //取消搜索
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            cancelSearch()
        }
        //获取好友
        onGetFriendList()
        //完成
        findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            invitedFriend()
        }

    }
    /**
     * 搜索功能
     * */
    private fun doSearch(searchContent: String){
        searchData.clear()
        val count = dataList.size
        if (count > 0) {
            var i = 0
            while (i < count) {
                val data = dataList[i]
                if (data.nickName.contains(searchContent)) {
                    searchData.add(data)
                }
                i++
            }
        }
        friendListAdapter?.addSearchData(searchData)
    }
    /**
     * 取消搜索
     * */
    private fun cancelSearch(){
        friendListAdapter?.cancelSearch()
        // Clearing the text also fires onTextChanged with empty text, which hides the cancel
        // button.
        findViewById<EditText>(R.id.etSearch).setText("")
        findViewById<EditText>(R.id.etSearch).clearFocus()
    }
    /**
     * 先获取好友列表
     * */
    private fun onGetFriendList() {


        // Login info is stored as JSON under "imlogininfo" and parsed to get the user's account.
        // The request is skipped if that entry is missing or empty.
        if (ZKSpUtil.getInstance().getBean("imlogininfo") != null && "" != ZKSpUtil.getInstance().getBean("imlogininfo")){
            val imLoginInfoBean: LoginInfo = Gson().fromJson(ZKSpUtil.getInstance().getBean(
                "imlogininfo"), LoginInfo::class.java)
            teamId?.let { tid->
                viewModel.onGetFriendList(tid,imLoginInfoBean.account)
            }

        }

    }

    override fun onItemClickListener(view: View, position: Int) {
        val data: FriendInfo = friendListAdapter?.getPositionData(position)?:return
        // Friends already in the team ("1") cannot be selected, so the click is ignored.
        if (data.isMember == "1"){
            return
        }
        friendListAdapter?.addSelectFriend(data.uid,position)
        // The button is enabled and shows the count only while something is selected. For example,
        // 3 selected accounts give "完成(3)". With none selected it is greyed out and disabled.
        val selectCount = friendListAdapter?.selectList?.size?:return
        if (selectCount > 0) {
            findViewById<TextView>(R.id.tvComplete).setTextColor(resources.getColor(R.color.base_color_333333))
            findViewById<TextView>(R.id.tvComplete).isEnabled = true
            findViewById<TextView>(R.id.tvComplete).text = "完成(" + selectCount + ")"
        } else {
            findViewById<TextView>(R.id.tvComplete).setTextColor(resources.getColor(R.color.base_color_999999))
            findViewById<TextView>(R.id.tvComplete).isEnabled = false
            findViewById<TextView>(R.id.tvComplete).text = "完成"
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        createObserver()
    }

    private fun createObserver() {

        viewModel?.let {

            //获取好友列表
            it.onGetFriendListData.observe(this) { resultState ->
                parseState(resultState, {
                    // Replaced on each successful result, so later searches filter the newest
                    // list.
                    dataList.clear()
                    dataList.addAll(it.list)
                    friendListAdapter?.setDataList(it.list as ArrayList<FriendInfo>)


                }, {
                    dismissDialog()
                    Log.e("TAG", "exception : $it")

                })
            }
            //邀请好友
            it.onInvitedTeamMemberData.observe(this) { resultState ->
                parseState(resultState, {
                    Log.e("TAG", "createObserver: ")
                    // Runs only after the invite succeeds. On failure the activity stays open and
                    // only a log line is written.
                    setIntentResult()

                }, {
                    Log.e("TAG", "exception: $it")

                })
            }

        }

    }
    /**
     * Returns the selected accounts under "RESULT_DATA" with RESULT_OK and then closes. With an
     * empty selection it returns and the activity stays open.
     */
    internal fun setIntentResult() {
        val selectData = friendListAdapter?.selectList

        val selectCount = selectData!!.size
        if (selectCount <= 0) {
            return
        }
        val intent = Intent()
        intent.putStringArrayListExtra("RESULT_DATA", selectData)
        setResult(RESULT_OK, intent)
        finish()

    }
    /**
     * 完成
     * */
    private fun invitedFriend() {

        val selectData = friendListAdapter?.selectList
        val selectCount = selectData!!.size
        if (selectCount <= 0) {
            // Shows a toast instead of sending an invite when nothing is selected.
            ZKToastUtils.show(this,"请选择邀请好友",1)
            return
        }
        onInvitedFriendIntoTeam(selectData)

    }

    /**
     * The inviter account comes from NimUIKit.getAccount(), while the friend list request uses the
     * account parsed from the stored login info.
     */
    private fun onInvitedFriendIntoTeam(dataList: ArrayList<String>) {
        teamId?.let{ tid ->
            viewModel.onInvitedTeamMember(tid, NimUIKit.getAccount(), dataList)
        }


    }

}
