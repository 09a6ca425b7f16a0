/*
 * Handles a successful company save. It copies the returned firmApplyId onto the activity's
 * companyInfoBean, persists that bean as a draft, closes the save dialog, routes to the next step,
 * and then restores llBaffle and tvSava.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.CompanyResultBean

internal class CompanySavedHandler(private val activity: ZKCreateCompanyActivity) : (CompanyResultBean) -> Unit {
    override fun invoke(data: CompanyResultBean) {
        activity.companyInfoBean?.firmApplyId = data.firmApplyId
        // The draft is saved after firmApplyId is set, so it carries the new id; nothing is saved
        // when companyInfoBean is null.
        activity.companyInfoBean?.let { ZKCommInfoUtil.saveCompanyDraft(it) }
        activity.saveDialogs?.dismiss()
        // Users without real-name certification verify it before the licence step
        if (ZKCommInfoUtil.getUserInfo()?.isCertify == "0") {
            ARouter.getInstance().build("/Recruitment/companyVerifyRealName")
                .navigation()
        } else {
            ARouter.getInstance().build("/Recruitment/companyLicense").navigation()
        }
        activity.findViewById<LinearLayout>(R.id.llBaffle).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvSava).isClickable = true
    }
}
