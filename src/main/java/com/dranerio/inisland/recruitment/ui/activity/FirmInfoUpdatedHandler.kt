/*
 * On a successful update, stores the returned FirmInfoBean through ZKCommInfoUtil, shows a short
 * confirmation toast, and then finishes the activity.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils

internal class FirmInfoUpdatedHandler(private val activity: ZKCreateCompanyActivity) : (FirmInfoBean) -> Unit {
    override fun invoke(it: FirmInfoBean) {
        ZKCommInfoUtil.saveFirmInfo(it)
        ZKToastUtils.showShort(activity, "修改成功")
        activity.finish()
    }
}
