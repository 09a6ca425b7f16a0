/*
 * Restores the create-company screen after a failed save. It hides llBaffle, makes tvSava
 * clickable again, closes the save dialog if one exists, and shows the exception message as a
 * short toast.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.recruitment.R

internal class CompanySaveErrorHandler(private val activity: ZKCreateCompanyActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.findViewById<LinearLayout>(R.id.llBaffle).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tvSava).isClickable = true
        activity.saveDialogs?.dismiss()
        ZKToastUtils.showShort(activity, it.message)
    }
}
