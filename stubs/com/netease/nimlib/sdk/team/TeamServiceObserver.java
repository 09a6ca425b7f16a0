// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Team events of the signed-in account; {@code register} false removes the observer again.
 */
public interface TeamServiceObserver {
    /** A team of the account changed (name, icon, owner, members, mute). */
    void observeTeamUpdate(Observer<List<Team>> observer, boolean register);

    /** The account left or was removed from the team, or the team was dismissed. */
    void observeTeamRemove(Observer<Team> observer, boolean register);

    /** Members of a team of the account joined or changed. */
    void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register);
}
