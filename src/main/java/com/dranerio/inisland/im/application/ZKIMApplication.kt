/*
 * Starts the IM module inside the shared application lifecycle. initModuleApp registers an
 * IMBridge in ZKBridgeManager under the key "IIMBridge", and initModuleAppData then starts the
 * NetEase NIM SDK. NIMClient.init runs in every process with the stored login, or with null when
 * no complete login is stored. The push handler, PinYin, UI kit, notification toggle and
 * NIMInitManager are set up only in the main process, in that order. initToModuleMainPageEvent
 * does nothing.
 */
package com.dranerio.inisland.im.application

import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.UIKitOptions
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider
import com.netease.nim.uikit.business.contact.core.query.PinYin
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler
import com.netease.nimlib.sdk.mixpush.NIMPushClient
import com.netease.nimlib.sdk.util.NIMUtil
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bridge.ZKBridgeManager
import com.dranerio.common.bridge.ZKIBridge
import com.dranerio.common.bridge.im.IIMBridge
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.im.iminit.DemoCache
import com.dranerio.inisland.im.iminit.NIMInitManager
import com.dranerio.inisland.im.iminit.NimSDKOptionConfig
import com.dranerio.inisland.im.iminit.config.UserPreferences
import com.dranerio.inisland.im.iminit.helper.ContactHelper
import com.dranerio.inisland.im.iminit.helper.SessionHelper
import com.dranerio.inisland.im.iminit.push.DemoMixPushMessageHandler
import com.dranerio.inisland.im.iminit.push.DemoPushContentProvider
import com.dranerio.inisland.im.impl.IMBridge

class ZKIMApplication: ZKBaseApplication()  {
    override fun initModuleApp() {
        val iBridge: ZKIBridge = IMBridge()
        // bridgesStore is nullable, and if it is null the safe call skips registration without any
        // error.
        ZKBridgeManager.bridgesStore?.put(IIMBridge::class.java.simpleName, iBridge)
    }

    override fun initModuleAppData() {
        initIM()
    }

    override fun initToModuleMainPageEvent() {

    }

    private fun initIM() {
        // 网易云信
        DemoCache.setContext(getContext())
        // getLoginInfo also writes the account into DemoCache when it returns a login.
        NIMClient.init(getContext(), getLoginInfo(), NimSDKOptionConfig.getSDKOptions(getContext()))
        // NIMClient.init must run in every process, but the UI and push setup below it runs only
        // once, in the main process.
        if (NIMUtil.isMainProcess(getContext())) {
            // 注册自定义推送消息处理
            NIMPushClient.registerMixPushMessageHandler(DemoMixPushMessageHandler() as MixPushMessageHandler?)
            PinYin.init(getContext())
            // validate is called after init, on the same PinYin state.
            PinYin.validate()
            initUIKit()
            // 初始化消息提醒配置
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle())
            // Runs last, after the UI kit and notification settings are in place.
            NIMInitManager.getInstance().init(true)
        }

    }

    fun getLoginInfo(): LoginInfo? {
        // 获取本地用户信息
        val userInfo = ZKCommInfoUtil.getUserInfo()
        val account = userInfo?.id.toString()
        val imToken = ZKCommInfoUtil.getIMToken()
        // A login is built only when both the account string and the IM token are non-empty.
        // Otherwise the result is null and DemoCache is left unchanged.
        return if (!account.isNullOrEmpty() && !imToken.isNullOrEmpty()) {
            // 保存用户账号到Democache
            DemoCache.setAccount(account)
            LoginInfo(account, imToken)
        } else {
            null
        }
    }

    private fun initUIKit() {
        // 初始化
        NimUIKit.init(getContext(),  buildUIKitOptions())
        // 会话窗口的定制初始化。
        SessionHelper.init()
        // 通讯录列表定制初始化
        ContactHelper.init()
        // The custom push content provider is set after NimUIKit.init, so it attaches to the UI
        // kit that was just initialised.
        NimUIKit.setCustomPushContentProvider(DemoPushContentProvider() as CustomPushContentProvider?)
    }


    private fun buildUIKitOptions(): UIKitOptions {
        val options = UIKitOptions()
        // 设置app缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(getContext()) + "/app"
        return options
    }

}
