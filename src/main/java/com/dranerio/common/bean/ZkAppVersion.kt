/*
 * Describes an app version and where to download it; isMandatory is true only when isUp is exactly
 * "1", and null or any other value counts as optional.
 */
package com.dranerio.common.bean

data class ZkAppVersion(var version: String?, var apkVersion: String?, var title: String?, var downloadUrl: String?, var buttonTxt: String?, var isUp: String?, var des: String?) {
    fun isMandatory(): Boolean {
        return "1" == isUp
    }

}
