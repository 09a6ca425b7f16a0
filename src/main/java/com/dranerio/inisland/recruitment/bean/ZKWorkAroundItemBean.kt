package com.dranerio.inisland.recruitment.bean

/**
 * Nests one creator and one firm, both non-null; salary and distance stay as display strings with
 * no numeric parsing.
 */
data class ZKWorkAroundItemBean(
    var id: String, // 该条记录的id
    var name: String, // 该职位的名字
    var salary: String, // 月薪范围
    var salaryMonthStr: String, // 年底薪字符
    var cityName: String, //  所在城市名称
    var degreeZh: String, // 学历要求
    var experienceTypeZh: String, // 工作经验
    var distance: String, // 距当前定位城市距离
    var creator: ZKWorkAroundCreatorBean, // 创建者
    var firm: ZKWorkAroundFirmBean // 企业
)
