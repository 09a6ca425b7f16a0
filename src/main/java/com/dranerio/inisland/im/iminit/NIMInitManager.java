package com.dranerio.inisland.im.iminit;

import com.dranerio.common.bean.ZKChangeTeamEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 云信的全局监听：群资料（群名、成员等）变了就发 ZKChangeTeamEvent，群列表据此刷新
 */
public class NIMInitManager {

    private static final NIMInitManager INSTANCE = new NIMInitManager();

    private final Observer<List<Team>> teamUpdateObserver = teams -> LiveEventBus.get(ZKChangeTeamEvent.class).post(new ZKChangeTeamEvent());

    private NIMInitManager() {
    }

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param register true 注册监听，false 注销
     */
    public void init(boolean register) {
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamUpdateObserver, register);
    }
}
