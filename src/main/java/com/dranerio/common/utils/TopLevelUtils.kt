/*
 * Top-level helpers for several screens. They route to a user's page or back to the guide through
 * ARouter and open the share sheet, turning its actions into routes, toasts or caller callbacks.
 * Other helpers give follow-status labels and styling, clear the stored login state on logout, and
 * join two strings with a middle dot.
 */
package com.dranerio.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.dranerio.common.R
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bean.ReportData
import com.dranerio.common.bean.ShareInfoBean
import com.dranerio.common.event.ZKLoginOutEvent
import com.dranerio.phonelive.MobShareUtil
import com.dranerio.phonelive.interfaces.Share

/**
 * 跳转到我的主页
 */
fun startPersonalActivity(uid: String?) {
    // A null or empty uid opens nothing; return@let only leaves the lambda, and nothing follows
    // it.
    uid?.let {
        if (it.isEmpty()) {
            return@let
        }
        // Matching the stored current user id opens the user's own card page; any other uid opens
        // the talent page with the uid passed as an extra.
        if (ZKCommInfoUtil.userId == it) {//我自己的详情
            ARouter.getInstance().build("/Mine/myWorkplaceCard").navigation()
        } else {//其他人的详情
            ARouter.getInstance()
                .build("/Recruitment/TalentInfo")
                .withString("uid", uid)
                .navigation()
        }
    }
}

/**
 * 分享
 */
fun showShareDialog(
    context: Context?, title: String?, img: String?, url: String?,
    content: String?, id: String?, type: String? = "0",
    showCollect: Boolean = false, hasCollect: Boolean = false,
    showReport: Boolean = false, showDelete: Boolean = false,
    reportData: ReportData? = null,
    onDeleteListener: (() -> Unit)? = null, onCollectListener: (() -> Unit)? = null
) {
    MobShareUtil.getInstance(context)
        .shareMore(
            context, title, img, url, content, showCollect, hasCollect, showReport, showDelete,
            object : Share() {
                override fun onPinHn() {
                    // Both branches open the same team-creation route with im_type 100. For types
                    // "6", "0" and "5" the share bean carries the title in its fourth slot; any
                    // other type, including null, carries the content there instead.
                    when (type) {
                        "6", "0", "5" -> ARouter.getInstance()
                            .build("/im/create_team")
                            .withInt("im_type", 100)
                            .withSerializable("share_bean", ShareInfoBean(id, type, img, title, url))
                            .navigation()
                        else -> ARouter.getInstance()
                            .build("/im/create_team")
                            .withInt("im_type", 100)
                            .withSerializable("share_bean", ShareInfoBean(id, type, img, content, url))
                            .navigation()
                    }
                }

                override fun onSuccess(data: Any?) {
                    ZKToastUtils.showShort(context, "分享成功")
                }

                override fun onCancel() {
                    ZKToastUtils.showShort(context, "取消分享")
                }

                override fun onReport() {
                    // When reportData is null, both arguments are stored as null strings.
                    val args = Bundle()
                    args.putString("type", reportData?.type)
                    args.putString("reportedUid", reportData?.id)
                    HomeSecondActivity.build().setFragment("com.dranerio.inisland.im.ui.fragment.IMReportFragment")
                        .setRightText("提交").setTitle("举报")
                        .setBundle(args).startActivity(context)
                }

                // Delete and collect only forward to the optional listeners, so without them those
                // taps do nothing.
                override fun onDelete() {
                    onDeleteListener?.invoke()
                }

                override fun onCollect() {
                    onCollectListener?.invoke()
                }
            }
        )
}

/**
 * 获取关注状态
 */
fun getFocusOnStatus(focusOnStatus: String): String {
    // Codes "1" to "3" are the followed states; any other value, including an empty string, gives
    // the plain follow prompt.
    return when (focusOnStatus) {
        "1" -> "互相关注"
        "2" -> "回关"
        "3" -> "已关注"
        else -> "关注"
    }
}

/**
 * 获取关注状态
 */
fun getFocusOnStatus(textview: TextView, focusOnStatus: String) {
    // The followed styling is applied first and the three followed codes return keeping it. Only
    // the else branch replaces background and text colour, so a reused TextView never keeps the
    // wrong style.
    textview.setBackgroundResource(R.drawable.im_shape_follow)
    textview.setTextColor(Color.parseColor("#89A0E5"))
    when (focusOnStatus) {
        "1" -> {
            textview.text = "互相关注"
            return
        }
        "2" -> {
            textview.text = "回关"
            return
        }
        "3" -> {
            textview.text = "已关注"
            return
        }
        else -> {
            textview.setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
            textview.setTextColor(Color.parseColor("#ffffff"))
            textview.text = "关注"
        }
    }
}

/**
 * 账号登出
 */
fun logoutAccount() {
    // Logs out of NIM and clears the stored IM and login data. The ZKLoginOutEvent is posted last,
    // so observers run after every value has been cleared.
    NIMClient.getService(AuthService::class.java).logout()
    ZKSpUtil.getInstance().setBooleanValue("isYXLogin", false)
    ZKSpUtil.getInstance().removeValue("imlogininfo", "imlogininfouid")
    ZKSpUtil.getInstance().removeValue("noticeMsgCount")
    ZKCommInfoUtil.saveToken("")
    ZKCommInfoUtil.saveLoginInfo(null)
    ZKCommInfoUtil.saveIMToken(null)
    ZKCommInfoUtil.saveUserInfo(null)
    ZKCommInfoUtil.saveUserRole(false)
    LiveEventBus.get(ZKLoginOutEvent::class.java).post(ZKLoginOutEvent())
}

/**
 * 返回导航页
 */
fun startGuide() {
    // Resets the privacy-policy agreement and the first-launch flag before navigating.
    ZKSpUtil.getInstance().setBooleanValue("isAgreePrivacyPolicy", false)
    ZKSpUtil.getInstance().setFirstTime("for_the_first_time", true)
    // CLEAR_TASK only works together with NEW_TASK; the pair leaves the guide as the only activity
    // in the task.
    ARouter.getInstance().build("/home/Guide").withFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    ).navigation()
}

/**
 * 用 · 拼接两个字符串，为空的一方省略
 */
fun getCombination(str1: String?, str2: String?): String {
    // For example, ("A", null) gives "A", ("", "B") gives "B", ("A", "B") gives "A · B", and two
    // null or empty strings give "".
    return when {
        str1.isNullOrEmpty() && str2.isNullOrEmpty() -> ""
        !str1.isNullOrEmpty() && str2.isNullOrEmpty() -> str1.toString()
        str1.isNullOrEmpty() && !str2.isNullOrEmpty() -> str2.toString()

        else -> "$str1 · $str2"
    }
}
