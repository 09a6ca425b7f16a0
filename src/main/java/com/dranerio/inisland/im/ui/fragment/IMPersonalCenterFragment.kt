/*
 * Shows the settings for a one-to-one chat with one contact: avatar, name, and three switches for
 * muting, pinning and blacklisting. The contact's account comes from the host activity's intent.
 * initData fills the switches from the IM SDK's FriendService and MsgService before it attaches
 * the listener, so that first fill triggers no requests. onCheckedChanged sends each switch to its
 * update method, which calls the SDK asynchronously. On success the method restyles the switch and
 * reports the change through setImUserInfo; on failure it sets the switch back with
 * setCheckedNoEvent. changeValue is shared state that each callback sets just before it reports.
 */
package com.dranerio.inisland.im.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyleduo.switchbutton.SwitchButton
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nim.uikit.common.activity.bean.ExtentionInfo
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.inisland.im.BR
import com.dranerio.inisland.im.R
import com.dranerio.inisland.im.databinding.FragmentImPersonalcenterBinding
import com.dranerio.inisland.im.ui.viewmodel.IMPersonalCreateViewModel

/**
 * The fragment is the one listener for swMessage, swTop and swBlack, and onCheckedChanged tells
 * them apart by view id.
 */
class IMPersonalCenterFragment : ZKBaseFragment<FragmentImPersonalcenterBinding, IMPersonalCreateViewModel>(), CompoundButton.OnCheckedChangeListener {
    /**
     * Restored from the JSON stored under "imlogininfo". Its account is the uid sent with every
     * report, so a missing value sends a null uid.
     */
    private var loginInfo: LoginInfo? = null
    private var userInfo: NimUserInfo? = null
    /**
     * The peer's account. Every SDK call, report and navigation on this screen uses it.
     */
    var account: String = ""
    /**
     * Holds "1" for on and "0" for off. Each success callback sets it before it calls
     * setImUserInfo.
     */
    var changeValue = ""
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_im_personalcenter
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {

        // Reads the "BUNDLE" extra of the host activity's intent, not the fragment's own
        // arguments.
        val bundle = activity?.intent?.getBundleExtra("BUNDLE")
        // If the bundle or key is absent, toString() on the null gives the text "null", and that
        // text becomes the account.
        account = bundle?.getString("account").toString()

        val userInfoProvider = NimUIKit.getUserInfoProvider()
        // With no provider the method returns before setUpInfo and before any
        // listener is attached, so the switches stay inert.
        if (userInfoProvider == null) {
            return
        }

        // The cast assumes the provider returns a NimUserInfo; any other UserInfo type would throw
        // here.
        val userInfo: UserInfo? = userInfoProvider.getUserInfo(account)
        if (userInfo != null) {
            this.userInfo = userInfo as NimUserInfo
        }
        // Parses only when a stored value is present; otherwise loginInfo stays null.
        if ("" != ZKSpUtil.getInstance()?.getBean("imlogininfo")) {
            loginInfo = Gson().fromJson(
                ZKSpUtil.getInstance()?.getBean("imlogininfo"), LoginInfo::class.java)
        }

        // Must run before the listeners are attached below, because the isChecked writes in
        // setUpInfo would otherwise fire onCheckedChanged and send requests for the current
        // values.
        setUpInfo()
        requireView().findViewById<SwitchButton>(R.id.swMessage).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchButton>(R.id.swTop).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchButton>(R.id.swBlack).setOnCheckedChangeListener(this)
        // Opens HomeSecondActivity hosting IMReportFragment, passing type "personal" and this
        // account as reportedUid.
        requireView().findViewById<TextView>(R.id.tvReport).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "personal")
            bundle.putString("reportedUid",account)
            HomeSecondActivity.build()
                .setFragment(IMReportFragment::class.java.name)
                .setTitle("举报")
                .setRightText("提交")
                .setBundle(bundle)
                .startActivity(context)
        }
        // Tapping the avatar opens the personal page of the same account.
        requireView().findViewById<HeadImageView>(R.id.imgUser).setOnClickListener { startPersonalActivity(account) }
    }

    /**
     * Observes the result of the view model's report. Both the success and error branches only
     * log, so the screen does not change.
     */
    override fun initViewObservable() {
        viewModel?.imPersonalBean?.observe(this) { resultState ->
            parseState(resultState, {
                Log.e("initViewObservable", "initViewObservable: ")
            }, {
                Log.e("TAG", "exception: " +it)
            })
        }
    }


    /**
     * Reads the three flags synchronously from the SDK and sets switch states and backgrounds.
     * swMessage is inverted: when isNeedMessageNotify returns false, isNoticeOpen is true and the
     * switch shows checked, so checked means muted.
     */
    fun setUpInfo() {
        requireView().findViewById<HeadImageView>(R.id.imgUser).loadBuddyAvatar(account)
        requireView().findViewById<TextView>(R.id.tvUserName).setText(UserInfoHelper.getUserName(account))
        val isNoticeOpen = !NIMClient.getService(FriendService::class.java).isNeedMessageNotify(account);
        val isBlack = NIMClient.getService(FriendService::class.java).isInBlackList(account)
        val isTop = NIMClient.getService(MsgService::class.java).isStickTopSession(account, SessionTypeEnum.P2P)
        requireView().findViewById<SwitchButton>(R.id.swMessage).isChecked = isNoticeOpen
        requireView().findViewById<SwitchButton>(R.id.swBlack).isChecked = isBlack
        requireView().findViewById<SwitchButton>(R.id.swTop).isChecked = isTop
        // Each switch uses base_shape_setting_btn when on and base_switch_noraml when off; the
        // callbacks below keep the same mapping.
        requireView().findViewById<SwitchButton>(R.id.swMessage).setBackDrawableRes(if (isNoticeOpen) R.drawable.base_shape_setting_btn else R.drawable.base_switch_noraml)
        requireView().findViewById<SwitchButton>(R.id.swTop).setBackDrawableRes(if (isTop) R.drawable.base_shape_setting_btn else R.drawable.base_switch_noraml)
        requireView().findViewById<SwitchButton>(R.id.swBlack).setBackDrawableRes(if (isBlack) R.drawable.base_shape_setting_btn else R.drawable.base_switch_noraml)
    }

    /**
     * Applies the mute switch. checkState true means the user asked to stop notifications for this
     * contact.
     */
    fun updateNotice(
        checkState: Boolean
    ) {
        // When offline, no request is sent and the switch is set back to its previous state.
        if (!NetworkUtil.isNetAvailable(context)) {
            view?.findViewById<SwitchButton>(R.id.swMessage)?.isChecked = !checkState
            return
        }
        // Notify is the inverse of the switch: checking sends setMessageNotify(account, false).
        NIMClient.getService(FriendService::class.java).setMessageNotify(account, !checkState)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    // Reports "isSilence" as "1" when muted and "0" when notifications are back
                    // on.
                    if (checkState) {
                        changeValue = "1"
                    } else {
                        changeValue = "0"
                    }
                    // Posts the refresh event for the message list before it reports the change.
                    setSendMessageSatats()
                    setImUserInfo(loginInfo?.account, account, "isSilence", changeValue)
                    view?.findViewById<SwitchButton>(R.id.swMessage)?.setBackDrawableRes(if (checkState) R.drawable.base_shape_setting_btn else R.drawable.base_switch_noraml)
                }

                override fun onFailed(code: Int) {
                    // Only code 408 shows a toast; any other code is silent, but the switch is
                    // still set back.
                    if (code == 408) {
                        ToastHelper.showToast(context, R.string.network_is_not_available)
                    }
                    // Resetting the switch on failure does not re-enter onCheckedChanged.
                    view?.findViewById<SwitchButton>(R.id.swMessage)?.setCheckedNoEvent(!checkState)
                }

                // An exception leaves the switch as the user set it and sends no report.
                override fun onException(exception: Throwable) {
                }
            })
    }

    /**
     * Called directly when a blacklist entry is removed, and only after the confirmation dialog
     * when one is added.
     */
    private fun updateBlack(
        checkState: Boolean
    ) {
        // When offline, a toast is shown, the switch is set back, and no SDK call is made.
        if (!NetworkUtil.isNetAvailable(context)) {
            ToastHelper.showToast(context, R.string.network_is_not_available)
            requireView().findViewById<SwitchButton>(R.id.swBlack).setChecked(!checkState)
            return
        }
        // true adds the account to the blacklist and false removes it; each branch sets the switch
        // back to the opposite value on failure.
        if (checkState) {
            NIMClient.getService(FriendService::class.java).addToBlackList(account)
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        // On success a toast is shown, "isBlack" is reported as "1", and the
                        // switch gets the "on" background.
                        ToastHelper.showToast(context, "加入黑名单成功")
                        changeValue = "1"
                        setImUserInfo(loginInfo?.account, account, "isBlack", changeValue)
                        view?.findViewById<SwitchButton>(R.id.swBlack)?.setBackDrawableRes(R.drawable.base_shape_setting_btn)
                    }

                    override fun onFailed(code: Int) {
                        if (code == 408) {
                            ToastHelper.showToast(context, R.string.network_is_not_available)
                        } else {
                            // Codes other than 408 show the raw code in the toast.
                            ToastHelper.showToast(context, "on failed：$code")
                        }
                        // Resetting to false does not re-enter onCheckedChanged.
                        view?.findViewById<SwitchButton>(R.id.swBlack)?.setCheckedNoEvent(false)
                    }

                    override fun onException(exception: Throwable) {
                    }
                })
        } else {
            NIMClient.getService(FriendService::class.java).removeFromBlackList(account)
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        ToastHelper.showToast(context, "移除黑名单成功")
                        changeValue = "0"
                        setImUserInfo(loginInfo?.account, account, "isBlack", changeValue)
                        view?.findViewById<SwitchButton>(R.id.swBlack)?.setBackDrawableRes(R.drawable.base_switch_noraml)
                    }

                    override fun onFailed(code: Int) {
                        if (code == 408) {
                            ToastHelper.showToast(context, R.string.network_is_not_available)
                        } else {
                            ToastHelper.showToast(context, "on failed:$code")
                        }
                        // Resetting to true does not re-enter onCheckedChanged.
                        view?.findViewById<SwitchButton>(R.id.swBlack)?.setCheckedNoEvent(true)
                    }

                    override fun onException(exception: Throwable) {
                    }
                })
        }
    }

    /**
     * Pins or unpins the P2P session. Unlike the other two update methods, it does no network
     * check first.
     */
    private fun updateSticky(
        checkState: Boolean
    ) {
        val service: MsgService =
            NIMClient.getService(MsgService::class.java)
        // Looked up before branching; the unpin callback uses this snapshot.
        val recentContact: RecentContact? = service.queryRecentContact(
            account,
            SessionTypeEnum.P2P
        )
        if (checkState) {
            var recentContact: RecentContact? = recentContact
            // With no existing recent contact, an empty one is created at the current time, so
            // updateRecentAndNotify has a contact to refresh once pinning succeeds.
            if (recentContact == null) {
                recentContact = service.createEmptyRecentContact(
                    account,
                    SessionTypeEnum.P2P,
                    0,
                    System.currentTimeMillis(),
                    true
                )
            }
            // Pins with an empty extension string; the result arrives through
            // RequestCallbackWrapper.onResult as a status code.
            service.addStickTopSession(account, SessionTypeEnum.P2P, "")
                .setCallback(object :
                    RequestCallbackWrapper<StickTopSessionInfo?>() {
                    override fun onResult(
                        code: Int,
                        result: StickTopSessionInfo?,
                        exception: Throwable?
                    ) {
                        // Only code 200 updates the UI; on any other code the switch is unchecked
                        // again without firing the listener.
                        if (200 == code) {
                            service.updateRecentAndNotify(recentContact)
                            // The switch is already checked, so this write changes nothing and
                            // fires no listener.
                            view?.findViewById<SwitchButton>(R.id.swTop)?.isChecked = true
                            changeValue = "1"
                            setImUserInfo(loginInfo?.account, account, "isTop", changeValue)
                            view?.findViewById<SwitchButton>(R.id.swTop)?.setBackDrawableRes(R.drawable.base_shape_setting_btn)
                        } else {
                            view?.findViewById<SwitchButton>(R.id.swTop)?.setCheckedNoEvent(false)
                        }
                    }
                })
        } else {
            service.removeStickTopSession(account, SessionTypeEnum.P2P, "")
                .setCallback(object :
                    RequestCallbackWrapper<Void?>() {
                    override fun onResult(
                        code: Int,
                        result: Void?,
                        exception: Throwable?
                    ) {
                        if (200 == code) {
                            // On unpin, the refresh, the report and the background change happen
                            // only if a recent contact existed. Without one, a code of 200 leaves
                            // the switch unchecked but reports nothing.
                            if (recentContact != null) {
                                service.updateRecentAndNotify(recentContact)
                                // Already unchecked by the user, so no event fires.
                                view?.findViewById<SwitchButton>(R.id.swTop)?.setChecked(false)
                                changeValue = "0"
                                setImUserInfo(loginInfo?.account, account, "isTop", changeValue)
                                view?.findViewById<SwitchButton>(R.id.swTop)?.setBackDrawableRes(R.drawable.base_switch_noraml)
                            }
                        } else {
                            // A failed unpin checks the switch again without firing the listener.
                            view?.findViewById<SwitchButton>(R.id.swTop)?.setCheckedNoEvent(true)
                        }
                    }
                })
        }
    }


    /**
     * Every switch change, whether from the user or a programmatic isChecked write, comes here
     * once the listeners are attached.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.swMessage) {
            updateNotice(isChecked)
        } else if (buttonView.id == R.id.swTop) {
            updateSticky(isChecked)
        } else if (buttonView.id == R.id.swBlack) {
            // Only adding to the blacklist asks for confirmation first; removing runs immediately.
            if (isChecked) {
                blackDialong(isChecked)
            } else {
                updateBlack(isChecked)
            }
        }

    }

    /**
     * Shows a bottom-aligned two-button dialog. Confirming passes the true state on to
     * updateBlack.
     */
    fun blackDialong(isChecked: Boolean) {
        ZKDialogUtils.twoBtnDialog(context, "确定拉黑？", "拉黑后，将接收不到对方私信", "", ZKDialogUtils.GravityView.BOTTOM, object : ZKDialogUtils.SimpleCallback3 {
            // If the dialog is cancelled, swBlack is unchecked again without firing the listener.
            override fun onConfirmClick(dialog: Dialog?, content: String?) {
              updateBlack(isChecked)
            }

            // Cancel dismisses the dialog explicitly after it resets the switch.
            override fun onCancelClick(dialog: Dialog?) {
                view?.findViewById<SwitchButton>(R.id.swBlack)?.setCheckedNoEvent(false)
                dialog?.dismiss()
            }
        })
    }

    /**
     * 上报用户对该会话的设置变更
     */
    fun setImUserInfo(uid: String?, chatUid: String?, changeField: String?, changeValue: String?) {
        // Logs all four values before forwarding them.
        Log.i("setImUserInfo", "uid: "+uid +"   chatUid: " +chatUid +"   changeField " +changeField+ "  changeValue: " +changeValue)
        // The outcome arrives through imPersonalBean, which initViewObservable observes.
        viewModel.setImUserInfo(uid, chatUid, changeField, changeValue)
    }

    /**
     * 更新会话列表监听
     */
    fun setSendMessageSatats() {
        // Posts a fixed string on the "messagekey" channel; in this file only a successful mute
        // change posts it.
        LiveEventBus.get<Any>("messagekey").post("更新消息列表")
    }

    /**
     * 获取个人信息
     */
    fun setPost() {
        // Reads the contact from UserService, not from the NimUIKit provider used in initData.
        val userInfo: NimUserInfo? = NIMClient.getService(UserService::class.java).getUserInfo(account)
        if (userInfo != null) {
            if (userInfo.extension !== null) {
                // The extension is parsed as JSON into ExtentionInfo; tvJobs stays unchanged if
                // the user, the extension or the parse result is missing.
                val extention: ExtentionInfo? = JSON.parseObject(
                    userInfo.extension,
                    ExtentionInfo::class.java
                )
                if (extention != null) {
                    // Joins firm and post with " · ", so firm "A" and post "B" show "A · B". A
                    // null field shows as "null".
                    requireView().findViewById<TextView>(R.id.tvJobs).text = extention.firm + " · " + extention.post
                }
            }
        }
    }

}
