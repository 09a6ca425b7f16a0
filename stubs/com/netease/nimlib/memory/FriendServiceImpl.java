// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class FriendServiceImpl implements FriendService {

    private final NimStore store;

    FriendServiceImpl(NimStore store) {
        this.store = store;
    }

    @Override
    public List<String> getFriendAccounts() {
        synchronized (store) {
            String me = store.account();
            return me == null ? new ArrayList<>() : sorted(store.data(me).friends);
        }
    }

    @Override
    public boolean isMyFriend(String account) {
        synchronized (store) {
            String me = store.account();
            return me != null && store.data(me).friends.contains(account);
        }
    }

    @Override
    public boolean isNeedMessageNotify(String account) {
        synchronized (store) {
            String me = store.account();
            return me == null || !store.data(me).noNotify.contains(account);
        }
    }

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        synchronized (store) {
            String me = store.account();
            int code = check(me, account);
            if (code != ResponseCode.RES_SUCCESS) {
                return NimFuture.failed(code);
            }
            // The SDK sends this setting to the IM server and reports the server's answer; here
            // the signed-in account's noNotify set changes at once, with no request made.
            if (notify) {
                store.data(me).noNotify.remove(account);
            } else {
                store.data(me).noNotify.add(account);
            }
            return NimFuture.succeeded(null);
        }
    }

    @Override
    public boolean isInBlackList(String account) {
        synchronized (store) {
            String me = store.account();
            return me != null && store.data(me).blacklist.contains(account);
        }
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        synchronized (store) {
            String me = store.account();
            int code = check(me, account);
            if (code == ResponseCode.RES_SUCCESS && account.equals(me)) {
                code = ResponseCode.RES_EPARAM;
            }
            if (code != ResponseCode.RES_SUCCESS) {
                return NimFuture.failed(code);
            }
            // The SDK adds to the blacklist through a server request; here the account goes
            // straight into the signed-in user's blacklist set, with no request made.
            store.data(me).blacklist.add(account);
            return NimFuture.succeeded(null);
        }
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        synchronized (store) {
            String me = store.account();
            int code = check(me, account);
            if (code != ResponseCode.RES_SUCCESS) {
                return NimFuture.failed(code);
            }
            store.data(me).blacklist.remove(account);
            return NimFuture.succeeded(null);
        }
    }

    @Override
    public List<String> getBlackList() {
        synchronized (store) {
            String me = store.account();
            return me == null ? new ArrayList<>() : sorted(store.data(me).blacklist);
        }
    }

    private static int check(String me, String account) {
        if (me == null) {
            return ResponseCode.RES_FORBIDDEN;
        }
        return TextUtils.isEmpty(account) ? ResponseCode.RES_EPARAM : ResponseCode.RES_SUCCESS;
    }

    private static List<String> sorted(Iterable<String> accounts) {
        List<String> list = new ArrayList<>();
        for (String account : accounts) {
            list.add(account);
        }
        Collections.sort(list);
        return list;
    }
}
