/*
 * Holds one mutable, nullable isSuccess value as a String, defaulting to null.
 */
package com.dranerio.inisland.mine.bean

data class BindWechat(
    var isSuccess: String? = null
)
