/*
 * Lets the user delete their account after confirming. Tapping the cancel view opens a two-button
 * dialog, and its confirm button asks the view model to cancel the account for the current user
 * id. The outcome comes back through the view model's cancelAccountData, which onCreateObserver
 * watches: success shows a toast and then logs out, and an error toasts the returned message.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Dialog
import android.widget.TextView
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.logoutAccount
import com.dranerio.common.utils.startGuide
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.databinding.ActivityCancelAccountBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKCancelAccountViewModel

class ZKCancelAccountActivity : ZKBaseTitleActivity<ActivityCancelAccountBinding, ZKCancelAccountViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_cancel_account

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("注销账号")
    }

    override fun onInit() {
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            showCancelTipsDialog()
        }
    }

    private fun showCancelTipsDialog() {
        ZKDialogUtils.twoBtnDialog(
            this, "您确认仍要注销是吗？", object : ZKDialogUtils.SimpleCallback3Adapter() {
                // Only the confirm callback is overridden, so other dialog actions send no
                // request.
                override fun onConfirmClick(dialog: Dialog, content: String) {
                    viewModel.cancelAccount(ZKCommInfoUtil.getUserId())
                }
            })
    }

    override fun onCreateObserver() {
        viewModel?.let {
            // Observing with this activity as the lifecycle owner ties updates to its lifecycle,
            // so results arrive only while it is active.
            it.cancelAccountData.observe(this) { resultState ->
                parseState(resultState, onSuccess = {
                    ZKToastUtils.showShort(mContext, "注销成功")
                    logout()
                }, onError = {
                    ZKToastUtils.showShort(mContext, it.errorMsg)
                })
            }
        }
    }

    /**
     * Runs only after a successful cancellation, calling logoutAccount before startGuide.
     */
    fun logout() {
        logoutAccount()
        startGuide()
    }

}
