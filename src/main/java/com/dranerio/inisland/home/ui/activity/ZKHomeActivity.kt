package com.dranerio.inisland.home.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.event.EventMsgCount
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKAMapLocationUtils
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKDownloadApkUtils
import com.dranerio.common.utils.ZKLocationInfoUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.logoutAccount
import com.dranerio.common.utils.startGuide
import com.dranerio.common.bean.ZkAppVersion
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityPinghHomeBinding
import com.dranerio.inisland.home.ui.fragment.ZKHomeFragment
import com.dranerio.inisland.home.ui.viewmodel.ZKHomeViewModel
import com.dranerio.inisland.im.ui.fragment.ZKMessageFragment
import com.dranerio.inisland.mine.ui.fragment.ZKMineFragment
import com.dranerio.inisland.pulse.ui.fragment.ZKPulseFragment
import com.dranerio.inisland.recruitment.ui.fragment.ZKRecruitmentFragment
import com.dranerio.list.manager.ZKFilterConfigManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * description : 首页，底部 tab 切换各模块的主页面（首页、脉动、招聘、消息、我的）；
 * 进入时检查新版本、更新筛选配置、上传定位、检查 token 并刷新用户信息
 */
@Route(path = "/home/home")
class ZKHomeActivity : ZKBaseActivity<ActivityPinghHomeBinding, ZKHomeViewModel>() {

    /**
     * 底部 tab，按顺序显示：每个模块进入构建后，在这里按类加入它的 tab（去掉那一行的注释）。
     * 消息 tab 的 unread = true，显示未读角标。
     */
    private val tabs: List<HomeTab> = listOf(
        // 首页
        HomeTab(R.string.home_tab_home, R.drawable.home_tab_icon, ZKHomeFragment::class.java),
        // 脉动：pulse 模块
        HomeTab(R.string.home_tab_pulse, R.drawable.home_tab_icon, ZKPulseFragment::class.java),
        // 招聘：recruitment 模块
        HomeTab(R.string.home_tab_recruitment, R.drawable.home_tab_icon, ZKRecruitmentFragment::class.java),
        // 消息（im 模块）
        HomeTab(R.string.home_tab_message, R.drawable.home_tab_icon, ZKMessageFragment::class.java, unread = true),
        // 我的：mine 模块
        HomeTab(R.string.home_tab_mine, R.drawable.home_tab_icon, ZKMineFragment::class.java),
    )

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_pingh_home

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        initTabs()
        observeUnread()
        // 进入首页后的检查，结果都在 onCreateObserver 注册的观察者里处理
        viewModel.getVersion()
        viewModel.getFilterConfigData(ZKFilterConfigManager.getConfigVersion())
        viewModel.expireToken()
        viewModel.getUserInfo_2()
        uploadLocation()
    }

    private fun initTabs() {
        // 页面只在显示时 resume，ZKBaseFragment 以此做首次可见的懒加载
        binding.mainViewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment = tabs[position].page.newInstance()
        }
        binding.mainViewPager.offscreenPageLimit = tabs.size.coerceAtLeast(1)
        for (tab in tabs) {
            binding.mainTab.addView(tabButton(tab), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        binding.mainTab.setOnTabSelectedListener { index -> binding.mainViewPager.setCurrentItem(index, false) }
        binding.mainTab.currentTab = 0
        // 角标放在消息 tab 图标的右上角，tab 按钮排好后才知道位置
        binding.mainTab.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeUnreadTip() }
    }

    private fun tabButton(tab: HomeTab): TextView = TextView(this).apply {
        text = getString(tab.title)
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        setTextColor(resources.getColorStateList(R.color.home_tab_text, theme))
        setCompoundDrawablesWithIntrinsicBounds(0, tab.icon, 0, 0)
        compoundDrawablePadding = dp(2)
        setPadding(0, dp(6), 0, dp(4))
    }

    private fun placeUnreadTip() {
        val index = tabs.indexOfFirst { it.unread }
        if (index < 0 || index >= binding.mainTab.childCount) return
        val tab = binding.mainTab.getChildAt(index)
        val params = binding.unreadNumberTip.layoutParams as FrameLayout.LayoutParams
        val start = tab.left + tab.width / 2 + dp(6)
        if (params.marginStart != start || params.gravity != Gravity.TOP or Gravity.START) {
            params.gravity = Gravity.TOP or Gravity.START
            params.marginStart = start
            binding.unreadNumberTip.layoutParams = params
        }
    }

    private val recentContactObserver = Observer<List<RecentContact>> { showUnreadCount() }

    /**
     * 消息 tab 的未读数：云信会话未读加上通知未读（"noticeMsgCount"，消息页刷新通知数后发 EventMsgCount）；
     * 云信会话有变化（收到消息、已读）时也重新计算
     */
    private fun observeUnread() {
        LiveEventBus.get(EventMsgCount::class.java).observe(this) { showUnreadCount() }
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
    }

    private fun showUnreadCount() {
        if (tabs.none { it.unread }) return
        val count = NIMClient.getService(MsgService::class.java).totalUnreadCount +
                ZKSpUtil.getInstance().getIntValue("noticeMsgCount")
        binding.unreadNumberTip.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.unreadNumberTip.text = if (count > 99) "99+" else count.toString()
    }

    override fun onResume() {
        super.onResume()
        showUnreadCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
    }

    override fun onCreateObserver() {
        viewModel.appVersionData.observe(this) { resultState ->
            parseState(resultState, { version ->
                if (isNewerVersion(version)) {
                    ZKDialogUtils.showAppUpdateDialog(this, version) { _, url ->
                        ZKDownloadApkUtils().downloadApk(this, url)
                    }
                }
            })
        }
        viewModel.filterConfigData.observe(this) { resultState ->
            parseState(resultState, { config ->
                // "1" 表示本地已是最新版本，其他情况保存服务器下发的配置
                if (config.isUpToDate != "1" && config.config != null) {
                    ZKFilterConfigManager.saveFilterConfig(config)
                }
            })
        }
        viewModel.tokenData.observe(this) { resultState ->
            parseState(resultState, { data ->
                // 延长后的 token，服务器返回时替换本地的
                ((data as? Map<*, *>)?.get("token") as? String)?.takeIf { it.isNotEmpty() }?.let {
                    ZKCommInfoUtil.saveToken(it)
                }
            }, { error ->
                // 服务器拒绝了 token（网络异常的码是 -1，不算），登录已失效：退出登录回到引导页
                if (error.errCode != -1) {
                    ZKToastUtils.showShort(this, error.errorMsg)
                    logoutAccount()
                    startGuide()
                }
            })
        }
        viewModel.userInfo.observe(this) { resultState ->
            parseState(resultState, { user ->
                if (user != null) ZKCommInfoUtil.saveUserInfo(user)
            })
        }
    }

    /**
     * 服务器的 apkVersion 比本机的 versionCode 大时有新版本；取不到或不是数字时当作没有
     */
    private fun isNewerVersion(version: ZkAppVersion): Boolean {
        val server = version.apkVersion?.toLongOrNull() ?: return false
        val local = ZKAppUtils.getVersionCode(this).toLongOrNull() ?: return false
        return local < server
    }

    /**
     * 单次定位后上传经纬度；定位失败时用上次保存的位置，没有任何位置时不上传
     */
    private fun uploadLocation() {
        val client = try {
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
            AMapLocationClient(applicationContext)
        } catch (e: Exception) {
            null
        }
        if (client == null) {
            uploadLocation(ZKAMapLocationUtils(this).getDefaultLocation(null))
            return
        }
        client.setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
        client.setLocationListener { location ->
            client.onDestroy()
            if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                ZKLocationInfoUtils.saveLocationInfo(location)
                uploadLocation(location)
            } else {
                uploadLocation(ZKAMapLocationUtils(this).getDefaultLocation(null))
            }
        }
        client.startLocation()
    }

    private fun uploadLocation(location: AMapLocation) {
        if (location.latitude == 0.0 && location.longitude == 0.0) return
        viewModel.uploadLocation(location.longitude.toString(), location.latitude.toString())
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * 一个底部 tab：标题、图标（选中/未选中的 selector）和页面类；unread 为 true 的 tab 显示未读角标
     */
    private class HomeTab(
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val page: Class<out Fragment>,
        val unread: Boolean = false
    )
}
