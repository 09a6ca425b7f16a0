// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    /** The member's nickname in this team; null when none is set. */
    String getTeamNick();

    /** True when the owner or a manager has muted the member. */
    boolean isMute();

    long getJoinTime();
}
