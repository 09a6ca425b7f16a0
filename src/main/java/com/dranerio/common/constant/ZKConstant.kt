/*
 * Gathers app-wide constants: host environment names, H5 and picture addresses built on the
 * current API host, and fixed codes for login, search, follow and drafts.
 */
package com.dranerio.common.constant

import com.dranerio.common.http.ZKHttpApi

/**
 * description : 全局常量
 */
object ZKConstant {

    /**
     * 服务器环境，测试页把选择的环境名保存在"apiHost"中，重启后生效
     */
    object ZKHost {
        const val DEV = "DEV"
        const val TEST = "TEST"
        const val PRE = "PRE"
        const val RELEASE = "RELEASE"

        /**
         * 图片域名，服务器返回的图片相对路径拼在它后面；跟随当前的接口域名（开发入口可切换）
         * 路径带 ".com"，如同图片域名：相册与头像把地址里 ".com" 之后的部分当相对路径传回
         */
        @JvmStatic
        val PIC_HOST: String
            get() = ZKHttpApi.hostUrl() + "file.com/"
    }

    /**
     * H5页面
     */
    object WebViewHost {
        /**
         * These are computed once, when WebViewHost is first loaded. They keep the host in effect
         * at that moment, unlike PIC_HOST, whose getter recomputes on every read.
         */
        @JvmField
        val AGREEMENT = ZKHttpApi.hostUrl() + "h5/agreement.html"

        @JvmField
        val POLICY = ZKHttpApi.hostUrl() + "h5/policy.html"

        @JvmField
        val COMMUNITY_MANAGE = ZKHttpApi.hostUrl() + "h5/community.html"
    }

    /**
     * Evaluated when ZKConstant itself is first loaded, so like the WebViewHost addresses it keeps
     * the host current at that moment.
     */
    @JvmField
    val COMPANY_WEBSITE = ZKHttpApi.hostUrl() + "h5/company.html"

    object Wx {
        /**
         * 微信开放平台的AppID，发布时填入
         */
        const val APP_ID = "YOUR_WX_APP_ID"
    }

    object Login {
        /**
         * isFinishUserInfo：个人信息未完善
         */
        const val UN_COMPLETE = "0"
    }

    object SearchType {
        const val GLOBAL = 0
        const val COMPANY_POSITION = 1
        const val DYNAMIC_ACTIVITY = 2
    }

    object FollowStatus {
        const val STATUS_FOLLOW = "1"
        const val STATUS_UNFOLLOW = "0"
    }

    object Issue {
        /**
         * 发布动态的草稿
         */
        const val SAVE_ISSUE_BEAN = "saveIssueBean"
    }
}
