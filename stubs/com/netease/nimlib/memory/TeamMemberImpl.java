// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

/**
 * A team member as it was when queried.
 */
class TeamMemberImpl implements TeamMember {

    private final String tid;
    private final String account;
    private final TeamMemberType type;
    private final String teamNick;
    private final boolean mute;
    private final long joinTime;

    TeamMemberImpl(String tid, String account, TeamMemberType type, String teamNick, boolean mute, long joinTime) {
        this.tid = tid;
        this.account = account;
        this.type = type;
        this.teamNick = teamNick;
        this.mute = mute;
        this.joinTime = joinTime;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }
}
