/*
 * A holder of five optional text fields with bean getters and setters. Its implicit no-argument
 * constructor lets a JSON mapper fill it by name. Fields absent from the input stay null, and
 * callers must allow for that on every getter.
 */
package com.netease.nim.uikit.common.activity.bean;

/**
 * 云信资料扩展字段里的名片信息（JSON）：公司、职位、学校、专业和工作状态
 */
public class ExtentionInfo {
    private String firm;
    private String post;
    private String college;
    private String major;
    private String workStatus;

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }
}
