package com.dranerio.issue.bean;

/**
 * @describe 发表
 */
public class ZKIssueButtonType {
    // 表情
    public static final int EMOJI = 0;
    // 图片
    public static final int IMAGE = 1;
    //话题
    public static final int TOPIC = 2;
}
