/*
 * A suspend callback that completes a logo upload and does not use its scope argument. It shows
 * the image with rounded corners, sets logoUrl, rechecks the base info, saves the draft, and
 * closes the upload dialog.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.widget.ImageView
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.core.util.getDp
import com.dranerio.inisland.recruitment.R
import kotlinx.coroutines.CoroutineScope

internal class LogoUploadedHandler(
    private val bean: ZKFileUploadBean,
    private val activity: ZKCreateCompanyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ZKImageLoaderUtil.getInstance().loadCorners(
            bean.getmResultAllUrl(), activity, activity.findViewById<ImageView>(R.id.ivCompanyLogo), 5.getDp()
        )
        // The image is displayed from getmResultAllUrl, while the bean stores resultUrl.
        activity.companyInfoBean?.logoUrl = bean.resultUrl
        activity.checkBaseInfoIsInput()
        activity.companyInfoBean?.let { ZKCommInfoUtil.saveCompanyDraft(it) }
        activity.upLogoDialogs?.dismiss()
    }
}
