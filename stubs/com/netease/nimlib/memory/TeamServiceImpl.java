// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TeamServiceImpl implements TeamService {

    private final NimStore store;

    TeamServiceImpl(NimStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<List<Team>> queryTeamList() {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            List<Team> list = new ArrayList<>();
            for (NimStore.TeamData team : store.allTeams()) {
                if (team.members.containsKey(me)) {
                    list.add(store.snapshot(team, me));
                }
            }
            return NimFuture.succeeded(list);
        }
    }

    @Override
    public InvocationFuture<Team> queryTeam(String teamId) {
        synchronized (store) {
            Team team = queryTeamBlock(teamId);
            return team == null ? NimFuture.failed(ResponseCode.RES_TEAM_ENOTEXIST) : NimFuture.succeeded(team);
        }
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        synchronized (store) {
            NimStore.TeamData team = store.team(teamId);
            return team == null ? null : store.snapshot(team, store.account());
        }
    }

    @Override
    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        synchronized (store) {
            NimStore.TeamData team = store.team(teamId);
            int code = check(team);
            if (code != ResponseCode.RES_SUCCESS) {
                return NimFuture.failed(code);
            }
            ArrayList<TeamMember> members = new ArrayList<>();
            for (NimStore.MemberData member : team.members.values()) {
                members.add(NimStore.snapshot(team, member));
            }
            return NimFuture.succeeded(members);
        }
    }

    @Override
    public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        synchronized (store) {
            NimStore.TeamData team = store.team(teamId);
            int code = check(team);
            if (code != ResponseCode.RES_SUCCESS) {
                return NimFuture.failed(code);
            }
            NimStore.MemberData member = team.members.get(account);
            return member == null
                    ? NimFuture.failed(ResponseCode.RES_TEAM_ENOTMEMBER)
                    : NimFuture.succeeded(NimStore.snapshot(team, member));
        }
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        synchronized (store) {
            NimStore.TeamData team = store.team(teamId);
            NimStore.MemberData member = team == null ? null : team.members.get(account);
            return member == null ? null : NimStore.snapshot(team, member);
        }
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        synchronized (store) {
            NimStore.TeamData team = store.team(teamId);
            int code = check(team);
            if (code != ResponseCode.RES_SUCCESS) {
                return NimFuture.failed(code);
            }
            if (notifyType == null) {
                return NimFuture.failed(ResponseCode.RES_EPARAM);
            }
            String me = store.account();
            store.data(me).teamNotify.put(teamId, notifyType);
            store.post(store.teamUpdateObservers, Collections.singletonList(store.snapshot(team, me)));
            return NimFuture.succeeded(null);
        }
    }

    /** The signed-in account must be a member of an existing team. */
    private int check(NimStore.TeamData team) {
        String me = store.account();
        if (me == null) {
            return ResponseCode.RES_FORBIDDEN;
        }
        if (team == null) {
            return ResponseCode.RES_TEAM_ENOTEXIST;
        }
        return team.members.containsKey(me) ? ResponseCode.RES_SUCCESS : ResponseCode.RES_TEAM_ENOTMEMBER;
    }
}
