// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Team data for the kit's screens.
 */
public interface ITeamProvider {
    /** The members of the team, in the order they joined; the callback runs on the main thread. */
    void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback);
}
