package com.dranerio.inisland.im.iminit.helper;

import android.content.Context;

import com.dranerio.inisland.im.iminit.extension.CustomAttachParser;
import com.dranerio.inisland.im.iminit.extension.ShareAttachment;
import com.dranerio.inisland.im.iminit.imviewholder.MsgViewHolderShare;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.CamerAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

/**
 * 会话窗口的定制：分享卡片消息的解析和显示、输入栏的发图片，以及打开单聊、群聊
 */
public class SessionHelper {

    public static void init() {
        // 收到的分享卡片还原成 ShareAttachment，由 MsgViewHolderShare 显示
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(ShareAttachment.class, MsgViewHolderShare.class);
        NimUIKit.setCommonP2PSessionCustomization(buildCustomization());
        NimUIKit.setCommonTeamSessionCustomization(buildCustomization());
    }

    private static SessionCustomization buildCustomization() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new CamerAction());
        customization.actions = actions;
        return customization;
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }
}
