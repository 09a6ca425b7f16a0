// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.List;

/**
 * Messages and the conversation list of the signed-in account.
 */
public interface MsgService {

    /** Passed to {@link #setChattingAccount}: the user is in no conversation. */
    String MSG_CHATTING_ACCOUNT_NONE = "";
    /** Passed to {@link #setChattingAccount}: every conversation counts as open. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    /**
     * Sends the message from the signed-in account: it is kept in the sender's session and
     * delivered to the other account, or to every other member of a team, with their conversation
     * lists and observers updated. {@code resend} sends a kept message again instead of adding it.
     */
    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    /**
     * Keeps the message in the signed-in account's session only, updating its conversation row;
     * with {@code notify} the receive and conversation observers are told.
     */
    InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify);

    /** Pages through a session from the anchor (a message of it, or one from MessageBuilder.createEmptyMessage). */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** The conversation list, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    /**
     * A conversation row with no message; with {@code saveToDB} it is added to the list unless one
     * exists already.
     */
    RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    /** Stores the row as given and tells the conversation observers. */
    void updateRecentAndNotify(RecentContact recent);

    /** Removes the row and tells the deletion observers; the session's messages stay. */
    void deleteRecentContact(RecentContact recent);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /**
     * Marks the conversation the user has open: its unread count is cleared and stays at zero while
     * it is open. {@link #MSG_CHATTING_ACCOUNT_NONE} or {@link #MSG_CHATTING_ACCOUNT_ALL} as well.
     */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType);

    InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext);

    InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext);

    InvocationFuture<List<StickTopSessionInfo>> queryStickTopSession();

    /** The parser that builds the receiver's copy of custom attachments from their JSON. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
