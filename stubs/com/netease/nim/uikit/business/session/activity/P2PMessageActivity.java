// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.session.activity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.bean.PersonalBlackBean;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The one-to-one session with the account the intent names. Nothing is sent while the other user
 * is restricted after reports, or has put the signed-in user on the blacklist.
 */
public class P2PMessageActivity extends BaseMessageActivity {

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected String getSessionTitle() {
        return UserInfoHelper.getUserName(sessionId);
    }

    @Override
    protected void whenAllowed(Runnable send) {
        checks.getPersonalStatus(sessionId, status -> {
            if (restricted(status.getResponseData())) {
                return;
            }
            checks.getPersonalBlack(sessionId, NimUIKit.getAccount(), black -> {
                PersonalBlackBean answer = black.getResponseData();
                if (answer != null && "1".equals(answer.isBlack())) {
                    ToastHelper.showToast(this, "对方已将你拉黑，消息无法发送");
                } else {
                    send.run();
                }
            });
        });
    }
}
