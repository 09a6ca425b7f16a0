/*
 * Shows the app name and version, opens the company website, and checks for updates on demand.
 * Tapping the update row calls getVersion on the view model. The result arrives through
 * appVersionData and goes to parseVersionData, which compares version codes and either offers the
 * update dialog or shows a toast. Confirming the dialog starts the APK download.
 */
package com.dranerio.inisland.mine.ui.activity

import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.ZkAppVersion
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKDownloadApkUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityAboutBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKAboutViewModel

class ZKAboutActivity : ZKBaseTitleActivity<ActivityAboutBinding, ZKAboutViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_about

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("关于人在海南")
    }

    override fun onInit() {
        //设置版本信息
        findViewById<TextView>(R.id.tvVersion)
            .setText(TextUtils.concat(getString(R.string.mine_about_app_name), " v", ZKAppUtils.getVersionName(this)))

        findViewById<ConstraintLayout>(R.id.clUpdate).setOnClickListener { viewModel.getVersion() }
        findViewById<ConstraintLayout>(R.id.clWebsite).setOnClickListener {
            ZKBaseWebViewActivity.forward(this, ZKConstant.COMPANY_WEBSITE, "人在海南", true)
        }
    }

    override fun onCreateObserver() {
        viewModel?.appVersionData?.observe(this, { resultState ->
            parseVersionData(
                resultState
            )
        })
    }

    private fun parseVersionData(resultState: HttpResultState<ZkAppVersion>) {
        parseState(resultState, {
            try {
                // Codes are compared as Long. For example, an installed code of 12 against a
                // server apkVersion of "13" shows the dialog, while equal codes show the toast.
                val thisVersionCode = ZKAppUtils.getVersionCode(this).toLong()
                val serverVersionCode = it.apkVersion!!.toLong()
                if (thisVersionCode < serverVersionCode) {
                    showUpdateAppDialog(it)
                } else {
                    ZKToastUtils.showShort(this, "这已经是最新版本哦")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ZKToastUtils.showShort(this, "这已经是最新版本哦")
            }
        }, {
            ZKToastUtils.showShort(mContext, it.errorMsg)
        })
    }

    //更新app
    private fun showUpdateAppDialog(versionsExplain: ZkAppVersion) {
        ZKDialogUtils.showAppUpdateDialog(
            this,
            versionsExplain
        ) { dialog, string -> downloadApk(versionsExplain.downloadUrl.orEmpty()) }
    }

    //调用下载工具类下载
    private fun downloadApk(apkUrl: String) {
        ZKDownloadApkUtils().downloadApk(this, apkUrl)
    }
}
