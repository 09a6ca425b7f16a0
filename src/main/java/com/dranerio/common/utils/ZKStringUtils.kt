package com.dranerio.common.utils

/**
 * 用 · 拼接两个字符串，为空的一方省略 (receiver form of getCombination(str1, str2)):
 * "a".getCombination("b") gives "a · b", "a".getCombination(null) gives "a".
 */
fun String?.getCombination(other: String?): String {
    return getCombination(this, other)
}
