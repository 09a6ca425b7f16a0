/*
 * Runs the settings screen. It shows the user's phone, WeChat binding state and image cache size,
 * and it sends taps either to other screens or to confirm dialogs for unbinding, cache clearing
 * and logout. Binding is a round trip. A tap on an unbound row calls viewModel.loginToWx, and the
 * WeChat result comes back as a ZKWxLoginEvent on LiveEventBus. Its code and the uid then go to
 * getBindWechat, and the bindWechat observer updates the label, isBindWechat and the saved user
 * info. Unbinding follows the same pattern through getDeleteWechat and deleteWechat, with
 * isBindWechat and uid as the state these paths share.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Dialog
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.hitomi.tilibrarys.view.image.ZKTransfereeGlideImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.event.ZKWxLoginEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKGlideCatchUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.logoutAccount
import com.dranerio.common.utils.startGuide
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivitySettingBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineViewModel
import com.dranerio.videoplayer.ui.utils.cache.ProxyVideoCacheManager

/**
 * @Description: 设置 页面
 */
class ZKSettingActivity :
    ZKBaseTitleActivity<ActivitySettingBinding, ZKMineViewModel>() {

    /**
     * Each dialog is built on first use and kept in its field, so later taps reuse the same
     * instance instead of creating a new one.
     */
    private var bindDialog: Dialog? = null
    private var clearDialog: Dialog? = null
    private var logoutDialog: Dialog? = null
    /**
     * Current user id. Unbind and bind requests are sent only while it is non-null.
     */
    private var uid: String? = null
    /**
     * Binding flag as a string: "1" means bound, and any other value, null included, is treated as
     * unbound. The two observers in onCreateObserver keep it in step with the saved user info.
     */
    var isBindWechat: String? = null
    override val layoutId: Int
        get() = R.layout.activity_setting

    override fun initVariableId(): Int = BR.viewModel

    /**
     * initTitleBar runs first so that isBindWechat and uid are filled before the click handlers
     * and the login-event listener can read them.
     */
    override fun onInit() {
        initTitleBar()
        initView()
        getWxLoginInfo()
    }

    /**
     * 初始化标题栏
     */
    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("设置")
    }

    private fun initTitleBar() {
        val userInfoData = ZKCommInfoUtil.getUserInfo()
        isBindWechat = userInfoData?.isBindWechat
        uid = ZKCommInfoUtil.getUserId()
        // Any value other than "1", such as "0" or a missing user record, shows the unbound label.
        if (isBindWechat == "1") {
            binding2.isBindWx.setText("已绑定")
        } else {
            binding2.isBindWx.setText("未绑定")
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        val userInfoData = ZKCommInfoUtil.getUserInfo()
        userInfoData?.let {
            binding2.tvPhone.text = it.phone
        }
        initClick()
        setCache()
    }

    /**
     * 设置缓存大小
     */
    private fun setCache() {
        // A null size leaves the previous text in tvCache unchanged.
        val cacheSize = getCacheSize()
        cacheSize?.let { binding2.tvCache.text = cacheSize }
    }

    private fun initClick() {

        //修改手机号
        binding2.llChangePhone.setOnClickListener {
            val intent = Intent(this, ZKModifyPhonePasswordActivity::class.java)
            intent.putExtra("title", "修改手机号")
            startActivity(intent)
        }
        //修改密码
        binding2.llPwd.setOnClickListener {
            val intent = Intent(this, ZKModifyPhonePasswordActivity::class.java)
            intent.putExtra("title", "修改密码")
            startActivity(intent)
        }

        //微信绑定
        binding2.llWChatBind.setOnClickListener {
            // Bound users get the unbind confirmation. Otherwise WeChat login starts, and the
            // binding itself happens later, when the login event reaches the listener set up in
            // getWxLoginInfo.
            if (isBindWechat == "1") {
                showBindDialog()
            } else {
                val viewModel = viewModel
                // Comparing to true handles a nullable Boolean. A null result counts as not
                // installed, and so does a missing viewModel; both show the download toast.
                if (ZKAppUtils.isWechatInstalled(this) == true && viewModel != null) {
                    viewModel.loginToWx()
                } else {
                    ZKToastUtils.showShort(this, "请下载微信")
                }
            }

        }

        //清除缓存
        binding2.llCleanCache.setOnClickListener {
            showClearDialog()
        }

        //关于
        binding2.llAbout.setOnClickListener {
            val intent = Intent(this, ZKAboutActivity::class.java)
            startActivity(intent)
        }

        //注销账号
        binding2.llLogOff.setOnClickListener {
            val intent = Intent(this, ZKCancelAccountActivity::class.java)
            startActivity(intent)
        }

        //退出登录
        binding2.tvLogout.setOnClickListener {
            showLogoutDialog()
        }

        mBindingTestVisibility()
        binding2.tvTest.setOnClickListener {
            ARouter.getInstance().build("/TEST/Share").navigation()
        }
    }

    // 测试入口仅在 DEV 构建下显示
    private fun mBindingTestVisibility() {
        // Compares two literal strings that differ, so the test entry is set to GONE and its
        // ARouter navigation is not reachable by tap.
        binding2.tvTest.visibility = if ("RELEASE" == "DEV") {
            View.VISIBLE
        } else View.GONE
    }

    private fun showBindDialog() {
        // Only the first call builds the dialog; later calls call show() on the stored one.
        if (bindDialog == null) {
            bindDialog = ZKDialogUtils.twoBtnDialog(
                mActivity,
                "您确认要解除微信绑定吗？", "", "确认",
                ZKDialogUtils.GravityView.CENTER, object : ZKDialogUtils.SimpleCallback3
                    {
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        // Without a uid nothing is sent. The result is handled by the deleteWechat
                        // observer in onCreateObserver.
                        uid?.let { viewModel?.getDeleteWechat(it) }
                    }

                    override fun onCancelClick(dialog: Dialog) {
                        bindDialog?.dismiss()
                    }

                })
        } else {
            bindDialog!!.show()
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle. parseState passes a success result to
     * the first lambda and an error to the second, which toasts errorMsg.
     */
    override fun onCreateObserver() {
        /**
         * 删除微信
         */
        viewModel?.deleteWechat?.observe(this) { resultState ->
            parseState(resultState, {
                // The server reports success as the string "1". The label, the field and the saved
                // record are all set to unbound, so a later tap on the row starts binding again.
                if (it.isSuccess == "1") {
                    binding2.isBindWx.setText("未绑定")
                    //更新用户信息
                    val userInfo = ZKCommInfoUtil.getUserInfo()
                    // If no user record is stored, the field still changes but saveUserInfo
                    // receives null.
                    userInfo?.isBindWechat = "0"
                    isBindWechat = "0"
                    ZKCommInfoUtil.saveUserInfo(userInfo)
                    ZKToastUtils.showShort(this, "解绑成功")
                } else {
                    ZKToastUtils.showShort(this, "解绑失败")
                }
            }, {
                ZKToastUtils.showShort(mContext, it.errorMsg)
            })
        }

        /**
         * 绑定微信
         */
        viewModel?.bindWechat?.observe(this) { resultState ->
            parseState(resultState, {
                // Mirror of the unbind case: "1" sets the label, the field and the stored record
                // to bound, so the next tap on the row opens the unbind dialog.
                if (it.isSuccess == "1") {
                    binding2.isBindWx.setText("已绑定")
                    ZKToastUtils.showShort(this, "绑定成功")
                    //更新用户信息
                    val userInfo = ZKCommInfoUtil.getUserInfo()
                    userInfo?.isBindWechat = "1"
                    isBindWechat = "1"
                    ZKCommInfoUtil.saveUserInfo(userInfo)
                } else {
                    ZKToastUtils.showShort(this, "绑定失败")
                }
            }, {
                ZKToastUtils.showShort(mContext, it.errorMsg)
            })
        }
    }

    private fun showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = ZKDialogUtils.twoBtnDialog(
                mActivity,
                "您确定要退出登录吗？", "", "确认",
                ZKDialogUtils.GravityView.CENTER, object : ZKDialogUtils.SimpleCallback3
                    {
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        // logout runs before dismiss, so the dialog closes only after
                        // logoutAccount and startGuide have been called.
                        logout()
                        if (logoutDialog != null) {
                            logoutDialog!!.dismiss()
                        }
                    }

                    override fun onCancelClick(dialog: Dialog) {
                        if (logoutDialog != null) {
                            logoutDialog!!.dismiss()
                        }
                    }

                })
        } else {
            logoutDialog!!.show()
        }

    }

    private fun showClearDialog() {
        if (clearDialog == null) {
            clearDialog = ZKDialogUtils.twoBtnDialog(
                mActivity,
                "温馨提示", R.color.base_color_333333, "您确定要清除缓存吗？", R.color.base_color_333333, "确认",
                ZKDialogUtils.GravityView.CENTER, object : ZKDialogUtils.SimpleCallback3
                    {
                    override fun onConfirmClick(dialog: Dialog, content: String) {
                        clearCache()
                        if (clearDialog != null) {
                            clearDialog!!.dismiss()
                        }
                    }

                    override fun onCancelClick(dialog: Dialog) {
                        if (clearDialog != null) {
                            clearDialog!!.dismiss()
                        }
                    }

                })
        } else {
            clearDialog!!.show()
        }
    }

    /**
     * 清除App缓存
     * 1：ProxyVideoCacheManager
     * 2：ZKTransfereeGlideImageLoader
     * 3：ZKGlideCatchUtil
     */
    private fun clearCache() {
        // Three caches are cleared in turn: the video proxy cache and the two image caches.
        ProxyVideoCacheManager.clearAllCache(this)
        ZKTransfereeGlideImageLoader.with(this).clearCache()
        ZKGlideCatchUtil.getInstance(this).clearImageAllCache()
        // Reads the size again so tvCache shows the value after clearing.
        setCache()
    }

    /**
     * 获取App缓存
     */
    private fun getCacheSize(): String? {
        // Only the ZKGlideCatchUtil cache is measured here; the video proxy cache is not counted
        // in the displayed size.
        val cacheSize = ZKGlideCatchUtil.getInstance(this).getCacheSize()
        return cacheSize
    }

    private fun logout() {
      logoutAccount()
        startGuide()
    }

    /**
     * 微信获取信息
     */
    private fun getWxLoginInfo() {
        LiveEventBus.get(ZKWxLoginEvent::class.java)
            .observe(this) { wxLoginEvent ->
                if (wxLoginEvent.isSuccess() && uid != null) {
                    viewModel?.getBindWechat(wxLoginEvent.getCode(), uid!!)
                }
            }
    }

    /**
     * The phone is read again from the stored user info on every resume, so returning from another
     * screen shows whichever phone is saved at that moment.
     */
    override fun onResume() {
        super.onResume()
        val userInfoData = ZKCommInfoUtil.getUserInfo()
        userInfoData?.let {
            binding2.tvPhone.text = it.phone
        }
    }
}
