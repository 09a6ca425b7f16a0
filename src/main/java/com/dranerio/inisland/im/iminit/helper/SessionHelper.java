/*
 * init registers the custom attachment parser and the share-card view holder. It then installs one
 * customization shared by every one-to-one chat and another shared by every team chat.
 * buildCustomization builds both, each with a camera action and a single title-bar button. The
 * one-to-one button opens IMPersonalCenterFragment inside HomeSecondActivity with the peer
 * account, and the team button opens the kit's team info page. startP2PSession and
 * startTeamSession only forward to NimUIKit.
 */
package com.dranerio.inisland.im.iminit.helper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dranerio.common.base.activity.HomeSecondActivity;
import com.dranerio.inisland.im.R;

import com.dranerio.inisland.im.iminit.extension.CustomAttachParser;
import com.dranerio.inisland.im.iminit.extension.ShareAttachment;
import com.dranerio.inisland.im.iminit.imviewholder.MsgViewHolderShare;
import com.dranerio.inisland.im.ui.fragment.IMPersonalCenterFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.CamerAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

/**
 * 会话窗口的定制：分享卡片消息的解析和显示、输入栏的发图片、标题栏的聊天设置（单聊）和群设置（群聊），以及打开单聊、群聊
 */
public class SessionHelper {

    public static void init() {
        // 收到的分享卡片还原成 ShareAttachment，由 MsgViewHolderShare 显示
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(ShareAttachment.class, MsgViewHolderShare.class);
        // For a one-to-one session the sessionId is the peer's account, which the settings page
        // receives under the key "account".
        NimUIKit.setCommonP2PSessionCustomization(buildCustomization(new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                Bundle bundle = new Bundle();
                bundle.putString("account", sessionId);
                HomeSecondActivity.build()
                        .setFragment(IMPersonalCenterFragment.class.getName())
                        .setTitle("聊天设置")
                        .setBundle(bundle)
                        .startActivity(context);
            }
        }));
        NimUIKit.setCommonTeamSessionCustomization(buildCustomization(new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                NimUIKit.startTeamInfo(context, sessionId);
            }
        }));
    }

    /**
     * Builds new lists on every call, so the one-to-one and team customizations never share action
     * or button lists. The action list holds only the camera action, and the given button becomes
     * the only entry in buttons.
     */
    private static SessionCustomization buildCustomization(SessionCustomization.OptionsButton settings) {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new CamerAction());
        customization.actions = actions;
        // The icon is written onto the caller's button object itself, not onto a copy.
        settings.iconId = R.drawable.ic_vector_icon_more_gray;
        ArrayList<SessionCustomization.OptionsButton> buttons = new ArrayList<>();
        buttons.add(settings);
        customization.buttons = buttons;
        return customization;
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }
}
