// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MsgServiceImpl implements MsgService {

    private final NimStore store;

    MsgServiceImpl(NimStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            if (!(msg instanceof MessageImpl)) {
                return NimFuture.failed(ResponseCode.RES_EPARAM);
            }
            // The message is delivered before this call returns, so every receiver already holds
            // its copy and the returned future is already complete. The SDK sends over the network
            // instead, and completes the future only when the server answers.
            int code = store.send(me, (MessageImpl) msg, resend);
            return code == ResponseCode.RES_SUCCESS ? NimFuture.succeeded(null) : NimFuture.failed(code);
        }
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            if (!(msg instanceof MessageImpl) || msg.getSessionId() == null || msg.getSessionType() == null) {
                return NimFuture.failed(ResponseCode.RES_EPARAM);
            }
            MessageImpl message = (MessageImpl) msg;
            if (message.getFromAccount() == null) {
                message.setFromAccount(me);
            }
            message.setDirect(me.equals(message.getFromAccount()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
            if (message.getTime() == 0) {
                message.setTime(System.currentTimeMillis());
            }
            store.data(me).keep(message);
            String key = NimStore.key(message.getSessionId(), message.getSessionType());
            boolean countUnread = message.getDirect() == MsgDirectionEnum.In && message.countsAsUnread() && !store.isChatting(key);
            RecentContactImpl row = store.showInRecent(me, message, countUnread);
            if (notify) {
                store.post(store.receiveObservers, Collections.singletonList(message));
                store.postRecent(row);
            }
            return NimFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            if (anchor == null || direction == null) {
                return NimFuture.failed(ResponseCode.RES_EPARAM);
            }
            List<MessageImpl> session = new ArrayList<>(
                    store.data(me).session(NimStore.key(anchor.getSessionId(), anchor.getSessionType())));
            // Stable sort: messages of the same millisecond keep the order they were kept in.
            Collections.sort(session, (a, b) -> Long.compare(a.getTime(), b.getTime()));
            int at = -1;
            for (int i = 0; i < session.size(); i++) {
                if (session.get(i).isTheSame(anchor)) {
                    at = i;
                    break;
                }
            }
            List<IMMessage> page = new ArrayList<>();
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                // An empty anchor with time 0 reads from the newest message.
                long before = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
                for (int i = session.size() - 1; i >= 0 && (limit <= 0 || page.size() < limit); i--) {
                    MessageImpl message = session.get(i);
                    if (at >= 0 ? i < at : message.getTime() <= before) {
                        page.add(message);
                    }
                }
                if (asc) {
                    Collections.reverse(page);
                }
            } else {
                for (int i = 0; i < session.size() && (limit <= 0 || page.size() < limit); i++) {
                    MessageImpl message = session.get(i);
                    if (at >= 0 ? i > at : message.getTime() >= anchor.getTime()) {
                        page.add(message);
                    }
                }
                if (!asc) {
                    Collections.reverse(page);
                }
            }
            return NimFuture.succeeded(page);
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            List<RecentContact> rows = new ArrayList<>();
            for (RecentContactImpl row : store.data(me).recents.values()) {
                rows.add(RecentContactImpl.copyOf(row));
            }
            Collections.sort(rows, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            return NimFuture.succeeded(rows);
        }
    }

    @Override
    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return null;
            }
            RecentContactImpl row = store.data(me).recents.get(NimStore.key(contactId, sessionType));
            return row == null ? null : RecentContactImpl.copyOf(row);
        }
    }

    @Override
    public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        synchronized (store) {
            RecentContactImpl row = new RecentContactImpl(contactId, sessionType);
            row.setTag(tag);
            row.setTime(time);
            String me = store.account();
            if (saveToDB && me != null) {
                String key = NimStore.key(contactId, sessionType);
                NimStore.AccountData data = store.data(me);
                if (!data.recents.containsKey(key)) {
                    data.recents.put(key, RecentContactImpl.copyOf(row));
                }
            }
            return row;
        }
    }

    @Override
    public void updateRecentAndNotify(RecentContact recent) {
        synchronized (store) {
            String me = store.account();
            if (me == null || recent == null) {
                return;
            }
            RecentContactImpl row = RecentContactImpl.copyOf(recent);
            NimStore.AccountData data = store.data(me);
            String key = NimStore.key(row.getContactId(), row.getSessionType());
            data.recents.remove(key);
            data.recents.put(key, row);
            store.postRecent(row);
        }
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        synchronized (store) {
            String me = store.account();
            if (me == null || recent == null) {
                return;
            }
            RecentContactImpl row = store.data(me).recents.remove(NimStore.key(recent.getContactId(), recent.getSessionType()));
            if (row != null) {
                store.post(store.recentDeletedObservers, RecentContactImpl.copyOf(row));
            }
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return;
            }
            RecentContactImpl row = store.data(me).recents.get(NimStore.key(account, sessionType));
            if (row != null && row.getUnreadCount() > 0) {
                row.setUnreadCount(0);
                store.postRecent(row);
            }
        }
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (store) {
            if (account == null || MSG_CHATTING_ACCOUNT_NONE.equals(account) || MSG_CHATTING_ACCOUNT_ALL.equals(account)
                    || sessionType == null || sessionType == SessionTypeEnum.None) {
                store.setChattingKey(null);
                return;
            }
            store.setChattingKey(NimStore.key(account, sessionType));
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public int getTotalUnreadCount() {
        synchronized (store) {
            String me = store.account();
            int total = 0;
            if (me != null) {
                for (RecentContactImpl row : store.data(me).recents.values()) {
                    total += row.getUnreadCount();
                }
            }
            return total;
        }
    }

    @Override
    public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        synchronized (store) {
            String me = store.account();
            return me != null && store.data(me).stickTop.containsKey(NimStore.key(sessionId, sessionType));
        }
    }

    @Override
    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            if (sessionId == null || sessionId.isEmpty() || sessionType == null) {
                return NimFuture.failed(ResponseCode.RES_EPARAM);
            }
            String key = NimStore.key(sessionId, sessionType);
            NimStore.AccountData data = store.data(me);
            StickTopSessionInfoImpl old = data.stickTop.get(key);
            long now = System.currentTimeMillis();
            StickTopSessionInfoImpl info = new StickTopSessionInfoImpl(sessionId, sessionType, ext,
                    old != null ? old.getCreateTime() : now, now);
            data.stickTop.put(key, info);
            return NimFuture.succeeded(info);
        }
    }

    @Override
    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            store.data(me).stickTop.remove(NimStore.key(sessionId, sessionType));
            return NimFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<List<StickTopSessionInfo>> queryStickTopSession() {
        synchronized (store) {
            String me = store.account();
            if (me == null) {
                return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
            }
            return NimFuture.succeeded(new ArrayList<>(store.data(me).stickTop.values()));
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        store.setAttachmentParser(parser);
    }
}
