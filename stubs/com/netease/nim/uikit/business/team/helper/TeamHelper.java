// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

/**
 * Team names for display.
 */
public final class TeamHelper {

    private TeamHelper() {
    }

    /** The member's nickname in the team when one is set, else the user's name. */
    public static String getTeamMemberDisplayName(String tid, String account) {
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account);
        String nick = member == null ? null : member.getTeamNick();
        return TextUtils.isEmpty(nick) ? UserInfoHelper.getUserName(account) : nick;
    }
}
