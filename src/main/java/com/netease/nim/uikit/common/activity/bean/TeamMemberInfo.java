/*
 * Holds one group member's data for display: the group id, the account, the SDK user profile, the
 * member's display name within the group and an ExtentionInfo object. The constructor fills every
 * field, and each has its own getter and setter, so an instance can be changed after it is built.
 */
package com.netease.nim.uikit.common.activity.bean;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class TeamMemberInfo {

    private ExtentionInfo extentionInfo;
    private String teamId;
    private String account;
    private NimUserInfo nimUserInfo;
    private String teamMemberDisplayName;

    /**
     * Stores each argument exactly as given, with no null or empty check. Note that extentionInfo
     * is passed last, although it is the first field declared.
     */
    public TeamMemberInfo(String teamId, String account, NimUserInfo nimUserInfo, String teamMemberDisplayName, ExtentionInfo extentionInfo) {
        this.extentionInfo = extentionInfo;
        this.teamId = teamId;
        this.account = account;
        this.nimUserInfo = nimUserInfo;
        this.teamMemberDisplayName = teamMemberDisplayName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public NimUserInfo getNimUserInfo() {
        return nimUserInfo;
    }

    public void setNimUserInfo(NimUserInfo nimUserInfo) {
        this.nimUserInfo = nimUserInfo;
    }

    public String getTeamMemberDisplayName() {
        return teamMemberDisplayName;
    }

    public void setTeamMemberDisplayName(String teamMemberDisplayName) {
        this.teamMemberDisplayName = teamMemberDisplayName;
    }

    public ExtentionInfo getExtentionInfo() {
        return extentionInfo;
    }

    public void setExtentionInfo(ExtentionInfo extentionInfo) {
        this.extentionInfo = extentionInfo;
    }
}
