/*
 * A position record with all fields nullable, whose equality depends only on id rather than on
 * every property.
 */
package com.dranerio.common.bean

data class ZKPositionBean(
    val id: String? = null,
    val name: String? = null,
    //月薪
    val salary: String? = null,
    val salaryMonthStr: String? = null,
    //城市名称
    val cityName: String? = null,
    val city: String? = null,
    //学历要求
    val degreeZh: String? = null,
    val degree: String? = null,
    val experienceTypeZh: String? = null,
    val experience: String? = null,
    val distance: String? = null,
    val creator: ZKPositionCreator? = null,
    val desc: String? = null,
    val firm: ZKPositionFirm? = null,
    var isRead: String? = null
) {
    /**
     * Two beans with the same id are equal even when isRead or other fields differ. Two beans with
     * null ids also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ZKPositionBean) {
            return false
        }
        return this.id == other.id

    }

    /**
     * Matches equals, so a null id hashes to 0 and a hashed set keeps one entry per id.
     */
    override fun hashCode(): Int {
        return this.id?.hashCode() ?: 0
    }

}
