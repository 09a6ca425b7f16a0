/*
 * Lets the user pick friends from their IM friend list, filter them by nickname and create a group
 * chat from the picks. initData wires up the list, the search box and the buttons, then asks the
 * view model for the friend list; the observers fill the list when it arrives and react when a
 * group is created. The full list lives in dataList, while the adapter keeps the selection, which
 * decides the button state and the members sent to onCreateTeam. Once a group is created, a local
 * tip message is saved, and a short delay later the group session opens and an event is posted.
 */
package com.dranerio.inisland.pulse.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.internal.TextWatcherAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.CreateTeamBean
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.bean.FriendInfo
import com.dranerio.inisland.pulse.databinding.FragmentSelectFriendCreateGroupBinding
import com.dranerio.inisland.pulse.ui.adapter.FriendListAdapter
import com.dranerio.inisland.pulse.ui.viewmodel.CreateGroupViewModel
import kotlinx.android.synthetic.main.fragment_select_friend_create_group.*

/**
 * description 选择好友创建群聊
 */
class SelectFriendCreateGroupFragment :

    ZKBaseFragment<FragmentSelectFriendCreateGroupBinding, CreateGroupViewModel>(),
    FriendListAdapter.OnItemClick {


    // Created only when context is non-null, but initData unwraps it with !!, so a null context
    // there throws.
    private var contactListAdapter: FriendListAdapter? = null
    // One buffer reused by every search: it is cleared and refilled before each handoff to the
    // adapter.
    private val searchData = ArrayList<FriendInfo>()
    // Full friend list, replaced on each successful fetch and filtered by doSearch; until the
    // fetch returns it is empty, so any search finds nothing.
    private val dataList = ArrayList<FriendInfo>()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_select_friend_create_group
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        super.initData()
        // Starts at zero selected, so the button shows a count of 0 and is disabled.
        setCreateBtnStatus(0)
        rlvFriend.layoutManager = LinearLayoutManager(context)
        contactListAdapter = context?.let { FriendListAdapter(it) }
        rlvFriend.adapter = contactListAdapter
        // Forced unwrap: this throws if the adapter was not created because context was null.
        contactListAdapter!!.setOnItemClick(this)

        // Every text change re-filters; clearing the text hides the cancel button and returns the
        // adapter to the full list.
        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
                    doSearch(s.toString())
                } else {
                    requireView().findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
                    contactListAdapter?.cancelSearch()
                }
            }
        })

        tvCancel.setOnClickListener {
            cancelSearch()
        }

        ivClear.setOnClickListener {
            cancelSearch()
        }

        onGetFriendList()


        // 创建群聊
        requireView().findViewById<TextView>(R.id.tvCreateTeam).setOnClickListener {
            onCreateTeam()
        }


    }



    // Case-sensitive substring match on nickName: "an" matches "Dan" but not "ANN". Empty input
    // never reaches here, because the watcher handles it.
    private fun doSearch(searchContent: String) {
        searchData.clear()
        dataList.forEach {
            if (it.nickName.contains(searchContent)) {
                searchData.add(it)
            }
        }
        contactListAdapter?.addSearchData(searchData)

    }

    private fun cancelSearch(){
        contactListAdapter?.cancelSearch()
        // Setting empty text also fires the watcher's empty branch, which hides the cancel button.
        requireView().findViewById<EditText>(R.id.etSearch).setText("")
        requireView().findViewById<EditText>(R.id.etSearch).clearFocus()
    }


    private fun onGetFriendList(){
        // The account comes from login info stored as JSON; if nothing or an empty value is
        // stored, no request is made and the list stays empty.
        if(ZKSpUtil.getInstance().getBean("imlogininfo")!=null&&""!= ZKSpUtil.getInstance().getBean("imlogininfo")){
            val loginInfo =
                Gson().fromJson(ZKSpUtil.getInstance().getBean("imlogininfo"), LoginInfo::class.java)

            viewModel.onGetFriendList("",loginInfo.account)

        }
    }


    override fun onItemClickListener(view: View, position: Int) {
        // The position is within the list now shown, which may be search results; the adapter
        // resolves it and records the selection by uid.
        contactListAdapter?.getPositionData(position)?.let {
            // 将选人操作同步到联系人列表中
            contactListAdapter?.addSelectFriend(it.uid,position)
            // If the adapter has no selection list, ?: return leaves the whole method, so the
            // search below is not cleared.
            setCreateBtnStatus(contactListAdapter?.getSelectList()?.size?:return)
        }

        // After a pick made while searching, the search is cleared so the full list shows again.
        if(contactListAdapter?.isSearch() == true) {
            cancelSearch()
        }

    }

    // 创建群聊
    private fun onCreateTeam(){
        val selectList = contactListAdapter?.getSelectList()


        if (selectList != null) {
            // At least two friends are needed: with one selected, a toast shows and nothing is
            // sent.
            if (selectList.size < 2){
                ZKToastUtils.showLong(context,"创建群聊人数不能少于2人")
                return
            }else{
                // With no stored login info, the tap does nothing and shows no message.
                if (ZKSpUtil.getInstance().getBean("imlogininfo") != null && "" != ZKSpUtil.getInstance().getBean("imlogininfo")) {
                    val loginInfo =
                        Gson().fromJson(ZKSpUtil.getInstance().getBean("imlogininfo"), LoginInfo::class.java)
                    viewModel.onCreateTeam(loginInfo.account, selectList)
                }
            }

        }

    }


    // Counts 0 and 1 both give a grey, disabled button; 2 or more enable it with white text, e.g.
    // 3 shows "发起群聊(3)".
    private fun setCreateBtnStatus(selectCount: Int){
        if (selectCount==0){
            val tvCreateTeam = requireView().findViewById<TextView>(R.id.tvCreateTeam)
            tvCreateTeam.text = "发起群聊(0)"
            tvCreateTeam.isEnabled = false
            tvCreateTeam.setTextColor(resources.getColor(R.color.base_color_999999))
            tvCreateTeam.setBackgroundResource(R.drawable.bg_f4f5fa_radius_20)
        }else if (selectCount<2){
            val tvCreateTeam = requireView().findViewById<TextView>(R.id.tvCreateTeam)
            tvCreateTeam.text = "发起群聊($selectCount)"
            tvCreateTeam.isEnabled = false
            tvCreateTeam.setTextColor(resources.getColor(R.color.base_color_999999))
            tvCreateTeam.setBackgroundResource(R.drawable.bg_f4f5fa_radius_20)

        }else{
            val tvCreateTeam = requireView().findViewById<TextView>(R.id.tvCreateTeam)
            tvCreateTeam.text = "发起群聊($selectCount)"
            tvCreateTeam.isEnabled = true
            tvCreateTeam.setTextColor(resources.getColor(R.color.white))
            tvCreateTeam.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
        }


    }



    // The base class hook is where the view-model observers get registered.
    override fun onCreateObserver() {
        super.onCreateObserver()
        createObserver()
    }

    private fun createObserver() {

        viewModel?.let {
            // On success, the stored list and the adapter are both replaced with the result; on
            // error, the dialog is dismissed and the error is only logged.
            it.onGetFriendListData.observe(this, Observer { resultState ->
                parseState(resultState, { bean ->
                    dataList.clear()
                    dataList.addAll(bean.list)
                    contactListAdapter?.setDataList(bean.list)

                }, {

                    dismissDialog()
                    Log.e("TAG", "exception : $it")

                })
            })



            // A successful creation passes the returned bean, which carries the group id, to
            // createTeamSuccess.
            it.onCreateTeamObsver.observe(this, Observer { resultState ->
                parseState(resultState, { name ->
                    Log.e("TAG", "createObserver: name : $name")
                    createTeamSuccess(name)

                }, {

                    dismissDialog()
                    Log.e("TAG", "createObserver:throwable : ${it.throwable}")

                })
            })



        }

    }

    private fun createTeamSuccess(name: CreateTeamBean){
        val appContent: MutableMap<String, Any> = HashMap(1)
        appContent["content"] = "成功创建群"
        // The tip message is built for the new group and carries "content" in its remote
        // extension; unread counting is off and its status is success.
        val createGroupTipsMsg = MessageBuilder.createTipMessage(name.tid, SessionTypeEnum.Team)
        createGroupTipsMsg.remoteExtension = appContent
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        createGroupTipsMsg.config = config
        createGroupTipsMsg.status = MsgStatusEnum.success
        // Saved only to the local store, not sent, so it appears in the group's history.
        NIMClient.getService(MsgService::class.java).saveMessageToLocal(createGroupTipsMsg, true)

        context?.let {
            val mainLooper = it.mainLooper

            mainLooper?.let {
                val handler = Handler(it)
                // After 50 ms on the main looper, this opens the group session through the IM
                // bridge if one is registered, then posts create_group_success. If context is
                // null, neither step runs; if the bridge is missing, only the event is posted.
                handler.postDelayed({
                    val iimBridge = ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge
                    iimBridge?.startTeamSession(context, name.tid)

                    LiveEventBus.get<String>("create_group_success").post("create_group_success")
                }, 50)
            }

        }

    }



}
