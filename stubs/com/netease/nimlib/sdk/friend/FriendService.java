// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.List;

/**
 * Friends, the blacklist and the per-account message-notice switch of the signed-in account.
 * Friendships are made on the server side (NimStore.addFriend).
 */
public interface FriendService {
    /**
     * Friends cannot be added here; the SDK's FriendService also has addFriend and deleteFriend.
     */
    List<String> getFriendAccounts();

    boolean isMyFriend(String account);

    /** Whether messages from the account raise a notice; true until switched off. */
    boolean isNeedMessageNotify(String account);

    InvocationFuture<Void> setMessageNotify(String account, boolean notify);

    /** Whether the account is on the signed-in account's blacklist: its messages are refused. */
    boolean isInBlackList(String account);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    List<String> getBlackList();
}
