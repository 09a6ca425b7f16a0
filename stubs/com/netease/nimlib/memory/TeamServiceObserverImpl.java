// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

class TeamServiceObserverImpl implements TeamServiceObserver {

    private final NimStore store;

    TeamServiceObserverImpl(NimStore store) {
        this.store = store;
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        MsgServiceObserveImpl.toggle(store.teamUpdateObservers, observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        MsgServiceObserveImpl.toggle(store.teamRemoveObservers, observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        MsgServiceObserveImpl.toggle(store.memberUpdateObservers, observer, register);
    }
}
