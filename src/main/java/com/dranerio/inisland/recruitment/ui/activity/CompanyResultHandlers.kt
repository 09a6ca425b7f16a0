/*
 * Each factory wraps the given ZKCreateCompanyActivity in a handler and returns it as a function
 * value. Success and failure factories come in pairs for three requests: the create/edit result,
 * the reload after an edit, and the firm info read. The LOGO upload has only a success path, and
 * it runs at once inside the caller's coroutine scope as a suspend call.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.fileupload.ZKFileUploadBean
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.inisland.recruitment.bean.CompanyResultBean
import kotlinx.coroutines.CoroutineScope

/**
 * description : 创建/编辑公司页各请求结果的处理：创建结果、编辑结果、编辑后重新读取的公司信息、LOGO上传完成
 */
internal fun resultSuccessHandler(activity: ZKCreateCompanyActivity): (CompanyResultBean) -> Unit =
    CompanySavedHandler(activity)

internal fun resultFailureHandler(activity: ZKCreateCompanyActivity): (AppException) -> Unit =
    CompanySaveErrorHandler(activity)

/**
 * 编辑保存成功后重新读取公司信息
 */
internal fun resultListSuccessHandler(activity: ZKCreateCompanyActivity): (List<Any>) -> Unit =
    FirmInfoLoadHandler(activity)

internal fun resultListFailureHandler(activity: ZKCreateCompanyActivity): (AppException) -> Unit =
    FirmInfoUpdateErrorHandler(activity)

/**
 * 编辑后读到的公司信息：保存并关闭页面
 */
internal fun companyInfoSuccessHandler(activity: ZKCreateCompanyActivity): (FirmInfoBean) -> Unit =
    FirmInfoUpdatedHandler(activity)

internal fun companyInfoFailureHandler(activity: ZKCreateCompanyActivity): (AppException) -> Unit =
    FirmInfoLoadErrorHandler(activity)

/**
 * LOGO上传成功后在主线程显示并存入草稿
 */
internal suspend fun CoroutineScope.uploadFileOnSuccess(bean: ZKFileUploadBean, activity: ZKCreateCompanyActivity) =
    LogoUploadedHandler(bean, activity).invoke(this)
