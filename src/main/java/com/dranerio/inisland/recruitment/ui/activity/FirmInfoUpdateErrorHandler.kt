/*
 * Reacts to a failed firm info update by hiding llBaffle and re-enabling tvSava. It also dismisses
 * saveDialogs when set and shows the exception message as a short toast.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.recruitment.R

internal class FirmInfoUpdateErrorHandler(private val activity: ZKCreateCompanyActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.findViewById<LinearLayout>(R.id.llBaffle).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvSava).isClickable = true
        activity.saveDialogs?.dismiss()
        ZKToastUtils.showShort(activity, it.message)
    }
}
