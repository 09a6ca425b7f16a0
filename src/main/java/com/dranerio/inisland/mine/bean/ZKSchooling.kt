/*
 * Maps each schooling level to a string id and a Chinese display name.
 */
package com.dranerio.inisland.mine.bean

enum class ZKSchooling(val schoolingId: String, val schoolingName: String) {
    JUNIOR_HIGH("1", "初中"),
    HIGH_SCHOOL("2", "高中"),
    SPECIALTY("3", "专科"),
    UNDERGRADUATE("4", "本科"),
    MASTER("5", "硕士"),
    DOCTOR("6", "博士"),
}
