/*
 * Shows the IM home screen: a notice list fed by the view model's news info, plus the
 * recent-contacts list once the NetEase IM login has succeeded. initData requests news info and
 * sets up the list. It then adds the recent-contacts fragment straight away if the "isYXLogin"
 * flag is set, or logs in first and adds it on success. News info is requested again on every
 * resume, and each result stores the summed unread count, fills the adapter and posts an
 * EventMsgCount. TeamSettingBean events from the bus are routed by their type to view model calls.
 */
package com.dranerio.inisland.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nim.uikit.business.uinfo.FragmentUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.dranerio.common.BR
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.TeamSettingBean
import com.dranerio.common.event.EventMsgCount
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.FragmentImHomeBinding
import com.dranerio.inisland.im.iminit.DemoCache
import com.dranerio.inisland.im.ui.adapter.RLVTestAdapter
import com.dranerio.inisland.im.ui.viewmodel.IMHomeMessageViewModel
import kotlinx.android.synthetic.main.fragment_im_home.*

class IMHomeMessageFragment : ZKBaseFragment<FragmentImHomeBinding,IMHomeMessageViewModel>(){

    // Stays null until initView runs, or when there is no context then, so every use goes through
    // ?. calls.
    var commonAdapter: RLVTestAdapter ?= null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_im_home
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    // addObserve needs viewLifecycleOwner, so it can only run once the fragment's view exists.
    override fun initData() {
        super.initData()
        viewModel?.getNewsInfo()
        initView()
        addObserve()

    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        viewModel?.getNewsInfo()
    }

    private fun initView(){
        // rlvTest is looked up from the fragment_im_home layout, so this needs the inflated view.
        rlvTest.layoutManager = LinearLayoutManager(context)
        commonAdapter = context?.let { RLVTestAdapter(it) }
        rlvTest.adapter = commonAdapter

        //去登陆
        if(ZKSpUtil.getInstance().getBooleanValue("isYXLogin")){
           // The flag is written only by a successful login in loginWY, so later visits skip
           // logging in again.
           setMessageFragment()
        }else{
            loginWY()
        }
    }

    private fun loginWY(){
        // The account is the user id as text; with no user info, Kotlin's toString on null gives
        // the text "null".
        val info = LoginInfo(
            ZKCommInfoUtil.getUserInfo()?.id.toString(),
            ZKCommInfoUtil.getIMToken()
        )
        val callback:RequestCallback<LoginInfo> = object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                // Saving the login info, account and flag lets the next initView take the no-login
                // path.
                ZKSpUtil.getInstance().setBean("imlogininfo", param)
                ZKSpUtil.getInstance().setStringValue("imlogininfouid", param?.account)
                ZKSpUtil.getInstance().setBooleanValue("isYXLogin", true)
                DemoCache.setAccount(param?.account)
                setMessageFragment()
            }

            // Told only to a signed-in user: after a sign-out this login is bound to fail.
            override fun onFailed(code: Int) {
                if (ZKCommInfoUtil.getUserInfo() != null) ZKToastUtils.showShort(context, "消息登录失败")
            }

            override fun onException(exception: Throwable) {
                if (ZKCommInfoUtil.getUserInfo() != null) ZKToastUtils.showShort(context, "消息登录失败")
            }
        }
        // The login is asynchronous; the outcome reaches only the callback above.
        NIMClient.getService(AuthService::class.java).login(info).setCallback(callback)
    }

    /**
     * 消息列表界面
     */
    private fun setMessageFragment() {
        var messageFragment = RecentContactsFragment()
        // The fragment is placed into the messagesFragment container of this layout, but it is
        // added through the hosting activity.
        messageFragment.containerId = R.id.messagesFragment
        FragmentUtils.addFragment(activity, messageFragment)
    }

    fun addObserve() {
        // Because the observer is bound to the view's lifecycle, it stops when the view is
        // destroyed.
        LiveEventBus.get(TeamSettingBean::class.java)
            .observe(viewLifecycleOwner) { teamSettingBean: TeamSettingBean ->
                setImTeamInfo(teamSettingBean)
            }
    }

    override fun initViewObservable() {
        viewModel?.let { model ->
            model.imPersonalBean.observe(this) {
            }
            model.newsInfoData.observe(this) { resultState ->
                parseState(
                    resultState,
                    {
                        // All three counts must be non-null here; for example 2 assistant, 1
                        // custom and 3 system notices store 6.
                        ZKSpUtil.getInstance().setIntValue("noticeMsgCount", it.assistantNotifyUnreadNum!!+it.customNotifyUnreadNum!!+it.systemNotifyUnreadNum!!)
                        commonAdapter?.setData(it)
                        // The event carries no data and is posted only after the new total has
                        // been saved.
                        LiveEventBus.get(EventMsgCount::class.java).post(EventMsgCount())
                    },
                    {
                    },
                )
            }
        }
    }

    fun setImTeamInfo(teamSettingBean: TeamSettingBean){
        // Type "0" also passes the changed field and its value, and "3" passes the leader; any
        // other type does nothing.
        when(teamSettingBean.type){
            "0" -> viewModel!!.setImTeamInfo(teamSettingBean.tid,teamSettingBean.uid,teamSettingBean.changeField,teamSettingBean.changeValue)
            "1" -> viewModel!!.setImTeamDelet(teamSettingBean.tid,teamSettingBean.uid)
            "2" -> viewModel!!.setImTeamExit(teamSettingBean.tid,teamSettingBean.uid)
            "3" -> viewModel!!.setIMTeanTransfer(teamSettingBean.tid,teamSettingBean.uid, teamSettingBean.leader)
        }
    }


}
