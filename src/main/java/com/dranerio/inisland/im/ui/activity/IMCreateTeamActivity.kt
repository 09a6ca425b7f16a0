/*
 * Shows the user's friend list so they can pick contacts, either to create a team chat (type 101,
 * the default) or to send a share card to each picked friend (type 100). initData reads the mode
 * and optional share bean, then initView wires the views and asks the view model for friends,
 * whose result the observers copy into dataList and the adapter. Item clicks feed the adapter's
 * selectList and refresh the mode's button. Creating a team or loading friends needs the account
 * parsed from the stored "imlogininfo" JSON, and nothing is requested when it is missing. A
 * successful create saves a local tip message and opens the team session.
 */
package com.dranerio.inisland.im.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.internal.TextWatcherAdapter
import com.google.gson.Gson
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nim.uikit.common.activity.bean.FriendInfo
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ShareInfoBean
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.bean.CreateTeamBean
import com.dranerio.inisland.im.databinding.ActivityImCreateTeamBinding
import com.dranerio.inisland.im.iminit.extension.ShareAttachment
import com.dranerio.inisland.im.iminit.helper.SessionHelper
import com.dranerio.inisland.im.ui.adapter.ContactListAdapter
import com.dranerio.inisland.im.ui.impl.RecyclerViewImpl
import com.dranerio.inisland.im.ui.viewmodel.IMCreateTeamViewModel

/**
 * Registered under this ARouter path, so it can be opened by path as well as through the companion
 * helpers.
 */
@Route(path = "/im/create_team")
class IMCreateTeamActivity : ZKBaseActivity<ActivityImCreateTeamBinding, IMCreateTeamViewModel>(),RecyclerViewImpl.OnItemClick {

    companion object {
        fun start(context: Context,type: Int) {
            val intent = Intent(context, IMCreateTeamActivity::class.java)
            intent.putExtra("im_type",type)
            context.startActivity(intent)
        }

        /**
         * Adds the share bean next to im_type; initData reads it only when the type is 100.
         */
        fun startWithShare(context: Context,type: Int,shareInfoBean: ShareInfoBean){
            val intent = Intent(context, IMCreateTeamActivity::class.java)
            intent.putExtra("im_type",type)
            intent.putExtra("share_bean",shareInfoBean)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initView; every later use goes through it, so it must not be touched before
     * initData runs.
     */
    var contactListAdapter: ContactListAdapter? = null
    private var shareBean: ShareInfoBean? = null

    /**
     * Reused buffer: it is cleared on each search and the same instance is handed to the adapter
     * every time.
     */
    private val searchData = ArrayList<FriendInfo>()
    /**
     * Full friend list from the last successful load; it is the source that doSearch filters.
     */
    val dataList = ArrayList<FriendInfo>()

    private var type = 101

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_im_create_team

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this@IMCreateTeamActivity, findViewById(R.id.ctlTitle))
        ZKStatusBarUtil.setDarkMode(this)

        // Falls back to 101 (create mode) when the extra is absent, matching the field's initial
        // value.
        type = intent.getIntExtra("im_type",101)
        if (type == 100){
            // A missing extra gives null here, and sendShareInfo then sends nothing.
            shareBean = intent.getSerializableExtra("share_bean") as ShareInfoBean?
        }


        initView()
    }

    private fun initView(){
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rlvTest).layoutManager = LinearLayoutManager(this)
        contactListAdapter = ContactListAdapter(this)
        findViewById<RecyclerView>(R.id.rlvTest).adapter = contactListAdapter
        // The activity itself receives row clicks through onItemClickListener.
        contactListAdapter!!.setOnItemClick(this)


        // Runs on every edit: non-empty text re-filters against the whole current text, and empty
        // text restores the adapter's full list.
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcherAdapter(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()){
                    findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
                    doSearch(s.toString())
                }else{
                    findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
                    contactListAdapter?.cancelSearch()
                }
            }
        })
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            cancelSearch()
        }

        // Only starts the request; the list arrives later through the observer registered in
        // onCreateObserver.
        onGetFriendList()

        findViewById<TextView>(R.id.tvCreateTeam).setOnClickListener {
            // onCreateTeam runs only when ZKClickUtil.isClick2 returns true.
            if (ZKClickUtil.isClick2()){
                onCreateTeam()
            }
        }

        findViewById<TextView>(R.id.tvStart).setOnClickListener {
            showStartDialog()
        }

        // Buttons start in the layout's state and only change their text and colour when a row is
        // clicked.
        setViewStatus()
    }

    private fun setViewStatus(){
        if (type == 101){
            findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCreateTeam).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvStart).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
            findViewById<TextView>(R.id.tvCreateTeam).visibility = View.GONE
            findViewById<TextView>(R.id.tvStart).visibility = View.VISIBLE
        }
    }

    /**
     * Case-sensitive substring match on nickName: searching "Li" keeps "Lin" but not "lin".
     */
    private fun doSearch(searchContent:String){
        searchData.clear()
        val size = dataList.size
        if (size>0){
            for (info in dataList) {
                if (info.nickName.contains(searchContent)){
                    searchData.add(info)
                }
            }
        }
        contactListAdapter?.addSearchData(searchData)
    }

    /**
     * 取消搜索
     */
    private fun cancelSearch(){
        // setText("") also fires onTextChanged with empty text, so the adapter's cancelSearch runs
        // twice and the cancel button is hidden.
        contactListAdapter?.cancelSearch()
        findViewById<EditText>(R.id.etSearch).setText("")
        findViewById<EditText>(R.id.etSearch).clearFocus()
    }

    private fun onGetFriendList(){
        // The stored value is read up to three times. Null or empty means no request is sent and
        // the list stays empty.
        if (ZKSpUtil.getInstance().getBean("imlogininfo") != null && "" != ZKSpUtil.getInstance().getBean("imlogininfo")){
            val loginInfo = Gson().fromJson( ZKSpUtil.getInstance().getBean("imlogininfo"),LoginInfo::class.java)
            // The account from the stored login JSON identifies whose friends to load; the first
            // argument is passed empty.
            viewModel.onGetFriendList("",loginInfo.account)
        }
    }


    override fun onItemClickListener(view: View, position: Int) {
        val positionData = contactListAdapter?.getPositionData(position)
        if (positionData != null){
            contactListAdapter?.addSelectFriend(positionData.uid,position)
            // If the adapter has no selectList, the button is left unchanged.
            val selectNum = contactListAdapter?.selectList?.size ?: return
            if (type == 101){
               setCreateBtnStatus(selectNum)
            }else{
               setStartBtnStatus(selectNum)
            }
        }
    }


    /**
     * The count shows from one pick onward, but the background turns blue only at two, the minimum
     * onCreateTeam accepts. For example, one pick shows "发起群聊(1)" on gray.
     */
    private fun setCreateBtnStatus(selectNum:Int){
        if (selectNum > 0){
            findViewById<TextView>(R.id.tvCreateTeam).text = "发起群聊($selectNum)"
        }else{
            findViewById<TextView>(R.id.tvCreateTeam).text = "发起群聊"
        }
        if (selectNum < 2){
            findViewById<TextView>(R.id.tvCreateTeam).background = getDrawable(R.drawable.im_gray_corner)
        }else{
            findViewById<TextView>(R.id.tvCreateTeam).background = getDrawable(R.drawable.im_blue_corner)
        }
    }

    /**
     * Unlike the create button, this one is disabled at zero picks, so the confirm dialog cannot
     * be opened with nothing selected.
     */
    private fun setStartBtnStatus(selectNum:Int){
        if (selectNum > 0){
            findViewById<TextView>(R.id.tvStart).isEnabled = true
            findViewById<TextView>(R.id.tvStart).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tvStart).background = getDrawable(R.drawable.im_blue_corner)
            findViewById<TextView>(R.id.tvStart).text = "发送($selectNum)"
        }else{
            findViewById<TextView>(R.id.tvStart).isEnabled = false
            findViewById<TextView>(R.id.tvStart).setTextColor(resources.getColor(R.color.base_color_ABAFB3))
            findViewById<TextView>(R.id.tvStart).background = getDrawable(R.drawable.bg_eaecf2_radius_20)
            findViewById<TextView>(R.id.tvStart).text = "发送"
        }

    }

    private fun onCreateTeam(){
        val teamMember = contactListAdapter?.selectList ?: return
        // The selected friends must number at least two; the creator's own account is passed
        // separately.
        if (teamMember.size < 2 ){
            ToastHelper.showToast(this,"创建群聊人数不能少于2人")
            return
        }
        // Without stored login info the tap does nothing and shows no message.
        if (ZKSpUtil.getInstance().getBean("imlogininfo") != null && "" != ZKSpUtil.getInstance().getBean("imlogininfo")){
            val loginInfo = Gson().fromJson( ZKSpUtil.getInstance().getBean("imlogininfo"),LoginInfo::class.java)
            viewModel.onCreateTeam(loginInfo.account,teamMember)
        }
    }

    /**
     * The dialog is 85% of the screen width, e.g. 1080 px gives 918 px, with height wrapping its
     * content.
     */
    private fun showStartDialog(){
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_dialog_share_info_tips, null)
        val tvConfirm = inflate.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        val dialog = Dialog(this, R.style.dialog).apply {
            val window = this.window
            setContentView(inflate)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val params = window?.attributes
            params?.width = (ZKDpUtil.getScreenWidth(this@IMCreateTeamActivity) * 0.85).toInt()
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.CENTER
            window?.attributes = params
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is dismissed first, because onStartShareInfo finishes the activity right
        // after sending.
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            onStartShareInfo()
        }
        dialog.show()
    }

    /**
     * Sends one message per selected uid and shows the success toast without waiting for any send
     * result, even when nothing is sent.
     */
    private fun onStartShareInfo(){
        val teamMember = contactListAdapter?.selectList
        if (teamMember != null){
            for (item in teamMember){
                sendShareInfo(item)
            }
        }
        ZKToastUtils.showShort(mContext, "分享成功")
        finish()
    }


    override fun onCreateObserver() {
        super.onCreateObserver()
        // Observers are registered from the base class's onCreateObserver hook.
        createObserver()
    }

    private fun createObserver(){
        viewModel?.apply {
            // 好友列表
            onGetFriendListData.observe(this@IMCreateTeamActivity){ resultState ->
                parseState(resultState, {
                    // The old list is replaced, so a reload never duplicates entries; the adapter
                    // gets the new list as well.
                    dataList.clear()
                    dataList.addAll(it.list)
                    contactListAdapter?.setDataList(it.list as ArrayList<FriendInfo>?)
                },{
                    // On failure the loading dialog is dismissed and the error is only logged, so
                    // the list stays as it was.
                    this@IMCreateTeamActivity.dismissDialog()
                    Log.e("TAG","exception : $it")
                })
            }
            // 创建群聊
            onCreateTeamObsver.observe(this@IMCreateTeamActivity){resultState ->
                parseState(resultState, { teamBean ->
                    Log.e("TAG","createObserver: name : $teamBean")
                    // The returned bean supplies the team id used for the tip message and the
                    // session.
                    createTeamSuccess(teamBean)
                },{
                    this@IMCreateTeamActivity.dismissDialog()
                    // The server's error message is shown to the user.
                    ZKToastUtils.showShort(this@IMCreateTeamActivity,it.errorMsg)
                    Log.e("TAG","createObserver:throwable : ${it.throwable}" )
                })
            }
        }
    }

    /**
     * Builds a tip message in the new team session with a "content" remote extension, excludes it
     * from unread counts, marks it successful and saves it only locally with notify set to true.
     * Opening the team session and finishing are then posted 50 ms later on the main looper
     * instead of running at once.
     */
    fun createTeamSuccess(team: CreateTeamBean) {
        val content2Self = "成功创建群"
        // Capacity of one, since only the "content" key is stored.
        val ext: MutableMap<String, Any> = HashMap(1)
        ext["content"] = content2Self
        val teamMsg: IMMessage =
            MessageBuilder.createTipMessage(
                team.tid,
                SessionTypeEnum.Team
            )

        teamMsg.setRemoteExtension(ext)
        val config = CustomMessageConfig()
        config.enableUnreadCount = false // 设置消息不计算未读数
        teamMsg.config = config
        // Status is set before saving, so the stored copy carries it.
        teamMsg.status = MsgStatusEnum.success
        NIMClient.getService(MsgService::class.java).saveMessageToLocal(teamMsg, true)
        Handler(mainLooper).postDelayed({
            // 跳转到群聊页面
            SessionHelper.startTeamSession(this@IMCreateTeamActivity, team.tid)
            finish()
        },50)

    }

    /**
     * 发送消息
     */
    private fun sendShareInfo(uid:String){
        // Does nothing when no share bean was passed in.
        shareBean?.let {
            val createMsg = ShareAttachment.createShareMsg(it)
            val message: IMMessage =
                MessageBuilder.createCustomMessage(
                    uid,
                    SessionTypeEnum.P2P,
                    "ShareInfo",
                    createMsg
                )
            // false means a new send, not a resend; the result is not observed here.
            NIMClient.getService(MsgService::class.java).sendMessage(message, false)
        }
    }

}
