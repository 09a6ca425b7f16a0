// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * A conversation row. The store keeps its own rows and hands out copies.
 */
class RecentContactImpl implements RecentContact {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private String fromAccount;
    private String recentMessageId;
    private MsgTypeEnum msgType;
    private MsgStatusEnum msgStatus;
    private String content;
    private MsgAttachment attachment;
    private long time;
    private int unreadCount;
    private long tag;

    RecentContactImpl(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    static RecentContactImpl copyOf(RecentContact other) {
        RecentContactImpl copy = new RecentContactImpl(other.getContactId(), other.getSessionType());
        copy.fromAccount = other.getFromAccount();
        copy.recentMessageId = other.getRecentMessageId();
        copy.msgType = other.getMsgType();
        copy.msgStatus = other.getMsgStatus();
        copy.content = other.getContent();
        copy.attachment = other.getAttachment();
        copy.time = other.getTime();
        copy.unreadCount = other.getUnreadCount();
        copy.tag = other.getTag();
        return copy;
    }

    /** Shows the message as the row's last message. */
    void showMessage(MessageImpl message) {
        fromAccount = message.getFromAccount();
        recentMessageId = message.getUuid();
        msgType = message.getMsgType();
        msgStatus = message.getStatus();
        content = message.getContent();
        attachment = message.getAttachment();
        time = message.getTime();
    }

    void setTime(long time) {
        this.time = time;
    }

    void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }
}
