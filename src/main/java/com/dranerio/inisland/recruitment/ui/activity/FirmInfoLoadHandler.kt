/*
 * Ignores the list it receives and, when viewModel exists, requests firm info for the stored
 * user's firmId.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.dranerio.common.utils.ZKCommInfoUtil

internal class FirmInfoLoadHandler(private val activity: ZKCreateCompanyActivity) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        activity.viewModel?.getFirmInfo(ZKCommInfoUtil.getUserInfo()?.firmId)
    }
}
