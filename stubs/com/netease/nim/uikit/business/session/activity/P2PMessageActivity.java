// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.session.activity;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The one-to-one session with the account the intent names.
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
}
