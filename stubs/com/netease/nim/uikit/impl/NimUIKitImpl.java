// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.ITeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The kit's state: context, options, the signed-in account, the providers, the session
 * customizations and the view holders of custom attachments.
 */
public final class NimUIKitImpl {

    private static Context context;
    private static UIKitOptions options = new UIKitOptions();
    private static String account;
    private static CustomPushContentProvider pushContentProvider;
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization teamCustomization;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    private static final IUserInfoProvider userInfoProvider =
            account -> NIMClient.getService(UserService.class).getUserInfo(account);

    private static final ITeamProvider teamProvider = new ITeamProvider() {
        @Override
        public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
            NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallback<List<TeamMember>>() {
                @Override
                public void onSuccess(List<TeamMember> members) {
                    callback.onResult(true, members, 200);
                }

                @Override
                public void onFailed(int code) {
                    callback.onResult(false, null, code);
                }

                @Override
                public void onException(Throwable exception) {
                    callback.onResult(false, null, -1);
                }
            });
        }
    };

    private NimUIKitImpl() {
    }

    /**
     * The kit's init also sets up its data caches and default providers; this one only keeps the
     * application context and the options, with null options replaced by new UIKitOptions.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.context = context.getApplicationContext();
        NimUIKitImpl.options = options != null ? options : new UIKitOptions();
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ITeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        pushContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return pushContentProvider;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        p2pCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        teamCustomization = customization;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** The view holder registered for the attachment's class, or null. */
    public static Class<? extends MsgViewHolderBase> viewHolderFor(MsgAttachment attachment) {
        return attachment == null ? null : viewHolders.get(attachment.getClass());
    }

    public static void startP2PSession(Context context, String account) {
        start(context, P2PMessageActivity.class, account, p2pCustomization);
    }

    public static void startTeamSession(Context context, String tid) {
        start(context, TeamMessageActivity.class, tid, teamCustomization);
    }

    private static void start(Context context, Class<?> screen, String sessionId, SessionCustomization customization) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(Extras.EXTRA_ACCOUNT, sessionId);
        intent.putExtra(Extras.EXTRA_CUSTOMIZATION, customization);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Intent extras of the session screens. */
    public static final class Extras {
        public static final String EXTRA_ACCOUNT = "account";
        public static final String EXTRA_CUSTOMIZATION = "customization";

        private Extras() {
        }
    }
}
