/*
 * Holds a group's status as plain strings: a chat user id, a tid, a group id, a report flag, a
 * report message and an expiry time. Nothing here parses or checks them.
 */
package com.netease.nim.uikit.common.activity.bean;

public class TeamStatusBean {
    private String chatUid;
    private String tid;
    private String groupId;
    /**
     * isReport and expireTime are kept as text, so callers must compare or parse them themselves.
     */
    private String isReport;
    private String reportMsg;
    private String expireTime;



    public String getChatUid() {
        return chatUid;
    }

    public void setChatUid(String chatUid) {
        this.chatUid = chatUid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIsReport() {
        return isReport;
    }

    public void setIsReport(String isReport) {
        this.isReport = isReport;
    }

    public String getReportMsg() {
        return reportMsg;
    }

    public void setReportMsg(String reportMsg) {
        this.reportMsg = reportMsg;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
