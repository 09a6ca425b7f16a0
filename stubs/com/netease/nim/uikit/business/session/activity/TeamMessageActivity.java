// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.session.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * The session of the team the intent names. Nothing is sent while the team is restricted after
 * reports.
 */
public class TeamMessageActivity extends BaseMessageActivity {

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected String getSessionTitle() {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        return team == null ? sessionId : team.getName() + "(" + team.getMemberCount() + ")";
    }

    @Override
    protected void whenAllowed(Runnable send) {
        // the server finds the group by its tid when no group id is given
        checks.getBlackStatus("", sessionId, status -> {
            if (!restricted(status.getResponseData())) {
                send.run();
            }
        });
    }
}
