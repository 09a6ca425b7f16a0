/*
 * Undoes the blocking UI state when loading firm information fails. It hides llBaffle, lets tvSava
 * accept clicks again, dismisses any save dialog, and shows the exception message in a short
 * toast.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.recruitment.R

internal class FirmInfoLoadErrorHandler(private val activity: ZKCreateCompanyActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.findViewById<LinearLayout>(R.id.llBaffle).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvSava).isClickable = true
        activity.saveDialogs?.dismiss()
        ZKToastUtils.showShort(activity, it.message)
    }
}
