/*
 * Describes a circle; its two counts default to 0, other fields to null.
 */
package com.dranerio.common.bean

data class SelectCircleBean(
    var id: String? = null,
    var name: String? = null,
    var typeName: String? = null,
    var imgUrl: String? = null,
    var desc: String? = null,
    var dynamicNum: Int? = 0,
    var memberNum: Int? = 0
)
