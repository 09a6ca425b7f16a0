/*
 * Holds a company's profile fields, all as optional strings, along with its job list. Yes/no flags
 * are stored as strings, and the helper methods treat only "1" as true.
 */
package com.dranerio.common.bean

/*
*  企业信息模型类
* */

data class ZKPositionFirm(
    val id: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val industryName: String? = null,
    val industry: String? = null,
    val financingTypeZh: String? = null,
    val financing: String? = null,
    val personnelTypeZh: String? = null,
    val personnel: String? = null,
    val introduce: String? = null,
    val info: String? = null,
    val address: String? = null,
    val isCertification: String? = null,
    var isFollow: String? = null,
    val postList: MutableList<ZKPositionBean>? = null
) {

    /**
     * Returns false for null or for any value other than "1".
     */
    fun isFollow_2(): Boolean {
        return isFollow == "1"
    }

    fun isCertificated(): Boolean {
        return isCertification == "1"
    }

    /**
     * Changes this instance in place, so the data-class copy and equality see the new value.
     */
    fun setFollow() {
        this.isFollow = "1"
    }
}
