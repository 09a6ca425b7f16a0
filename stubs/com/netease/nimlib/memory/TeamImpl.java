// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * A team as one account saw it when it was queried.
 */
class TeamImpl implements Team {

    private final String id;
    private final String name;
    private final String icon;
    private final String introduce;
    private final String creator;
    private final int memberCount;
    private final long createTime;
    private final boolean allMute;
    private final boolean myTeam;
    private final TeamMessageNotifyTypeEnum messageNotifyType;

    TeamImpl(String id, String name, String icon, String introduce, String creator, int memberCount,
             long createTime, boolean allMute, boolean myTeam, TeamMessageNotifyTypeEnum messageNotifyType) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.introduce = introduce;
        this.creator = creator;
        this.memberCount = memberCount;
        this.createTime = createTime;
        this.allMute = allMute;
        this.myTeam = myTeam;
        this.messageNotifyType = messageNotifyType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getIntroduce() {
        return introduce;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public int getMemberCount() {
        return memberCount;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public boolean isAllMute() {
        return allMute;
    }

    @Override
    public boolean isMyTeam() {
        return myTeam;
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }
}
