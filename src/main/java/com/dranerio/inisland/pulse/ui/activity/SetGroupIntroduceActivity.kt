/*
 * Runs the last step of group creation: the user types a group introduction, and the Complete
 * button sends the create request. The category id, group name and label string come from intent
 * extras read in initData. Complete reads the IM account from stored login JSON and passes it with
 * those extras and the introduction to the view model. The result comes back through
 * onCreateTeamObsver. On success a local tip is written into the new team session, and after a
 * short delay the session opens, "create_group_success" is broadcast and this page closes. On
 * failure the Complete button is enabled again so the user can retry.
 */
package com.dranerio.inisland.pulse.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.CreateTeamBean
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivitySetGroupIntroduceBinding
import com.dranerio.inisland.pulse.ui.viewmodel.CreateGroupViewModel

/**
 * 群描述页面
 */
class SetGroupIntroduceActivity : ZKBaseActivity<ActivitySetGroupIntroduceBinding, CreateGroupViewModel>(),
    TextWatcher {

    /**
     * 创建群组分类id
     */
    private var cateId: String? = null

    /**
     * 创建群组名称
     */
    private var groupName: String? = null

    /**
     * 标签数据
     */
    private var labelStr: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_group_introduce
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, findViewById<FrameLayout>(R.id.fl_title))
        ZKStatusBarUtil.setDarkMode(this)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        // These extras are set by SetGroupLabelActivity's Next button; a missing one stays null
        // and is passed on as null.
        cateId = intent.getStringExtra("cate_id")
        groupName = intent.getStringExtra("group_name")
        labelStr = intent.getStringExtra("label_str")
        initView()
    }

    private fun initView(){
        findViewById<EditText>(R.id.etInput).addTextChangedListener(this)
        findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            onCreateTeam()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every edit, including pastes and deletions, so the counter always matches the
        // current text.
        calculateLabel(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun calculateLabel(content:String){
        // Shows the character count against 40, for example 12 characters gives "12/40"; this
        // method only displays the number and does not check it.
        findViewById<TextView>(R.id.tv_content_length).text = "${content.length}/40"
    }

    /**
     * 创建群
     */
    private fun onCreateTeam(){
        // Disabled first so repeated taps cannot send several create requests; only the error
        // branch of the observer enables it again, and success closes the page.
        findViewById<TextView>(R.id.tvComplete).isEnabled = false
        // The login info is stored as a JSON string under "imlogininfo", and the request is sent
        // only when that value is present and not empty.
        if (null != ZKSpUtil.getInstance().getBean("imlogininfo") && "" != ZKSpUtil.getInstance().getBean("imlogininfo")){
            val imLoginInfo = Gson().fromJson(ZKSpUtil.getInstance().getBean("imlogininfo"), LoginInfo::class.java)
            // The request is asynchronous; its result is handled by the observer registered in
            // createObserver.
            viewModel.onCreateTeamByClass(imLoginInfo.account, cateId, groupName, findViewById<EditText>(R.id.etInput).text.toString(),labelStr)
        }
    }

    override fun onCreateObserver() {
        super.onCreateObserver()
        // Registered through the base class hook so the observer is in place before Complete can
        // be tapped.
        createObserver()
    }

    private fun createObserver(){
        viewModel?.apply {
            onCreateTeamObsver.observe(this@SetGroupIntroduceActivity) {
                // parseState sends a success state to the first lambda with the CreateTeamBean and
                // a failure to the second with the error.
                parseState(it, { data ->
                    Log.e("TAG", "createObserver: name : " + data.name + " tid : " + data.tid)
                    createTeamSuccess(data)
                }, { error ->
                    //关闭弹窗
                    dismissDialog()
                    Log.e("TAG", "createObserver:" + "throwable : " + error.throwable)
                    ZKToastUtils.showLong(this@SetGroupIntroduceActivity, error.errorMsg)
                    findViewById<TextView>(R.id.tvComplete).isEnabled = true
                })
            }
        }
    }

    internal fun createTeamSuccess(team: CreateTeamBean) {
        val tip = HashMap<String,Any>(1)
        tip["content"] = "成功创建群"
        // The tip targets the new team id, so it shows up in that team's chat session.
        val imMessage:IMMessage = MessageBuilder.createTipMessage(team.tid, SessionTypeEnum.Team)
        imMessage.remoteExtension = tip
        val batchAntiSpamConfig = CustomMessageConfig()
        // Turns off the unread count so this local tip does not show as an unread message.
        batchAntiSpamConfig.enableUnreadCount = false
        imMessage.config = batchAntiSpamConfig
        // Marked as succeeded because it is only saved locally and never sent.
        imMessage.status = MsgStatusEnum.success
        NIMClient.getService<MsgService>(MsgService::class.java).saveMessageToLocal(imMessage, true)
        // The delayed block keeps this order: open the team session, broadcast so
        // SetGroupLabelActivity closes, then close this page. If the bridge is not registered or
        // is not an IIMBridge, the safe cast gives null and the session is skipped, but the
        // broadcast and finish still run.
        mainLooper?.let { looper ->
            Handler(looper).postDelayed({
                (ZKBridgeManager.bridgesStore?.get(IIMBridge::class.java.simpleName) as? IIMBridge)?.startTeamSession(
                    this,
                    team.tid
                )
                (LiveEventBus
                    .get<String>("create_group_success")).post("create_group_success")
                finish()
            }, 50)
        }
    }
}
