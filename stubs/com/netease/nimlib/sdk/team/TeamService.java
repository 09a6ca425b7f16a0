// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * The signed-in account's teams. Teams are created and their members changed on the server side
 * (NimStore), as the app's server does through the IM server.
 */
public interface TeamService {
    /** The teams the signed-in account belongs to, oldest first. */
    InvocationFuture<List<Team>> queryTeamList();

    /** Fails with 803 when the team does not exist. */
    InvocationFuture<Team> queryTeam(String teamId);

    /** Null when the team does not exist. */
    Team queryTeamBlock(String teamId);

    /** The members in the order they joined; fails with 803 when the team does not exist. */
    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    /** Fails with 804 when the account is not a member. */
    InvocationFuture<TeamMember> queryTeamMember(String teamId, String account);

    /** Null when the team does not exist or the account is not a member. */
    TeamMember queryTeamMemberBlock(String teamId, String account);

    /** Sets which messages of the team raise a notice for the signed-in account. */
    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);
}
