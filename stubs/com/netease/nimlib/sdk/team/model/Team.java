// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/**
 * A team as the signed-in account saw it when it was queried.
 */
public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getIntroduce();

    /** The current owner. */
    String getCreator();

    int getMemberCount();

    long getCreateTime();

    /** True when only the owner and managers may speak. */
    boolean isAllMute();

    /** Whether the signed-in account is a member. */
    boolean isMyTeam();

    /** The signed-in account's notice setting for this team. */
    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
