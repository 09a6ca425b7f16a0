// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.constant;

/**
 * The kind of conversation a message belongs to.
 */
public enum SessionTypeEnum {
    /**
     * The SDK's enum also has a System type.
     */
    None,
    /** One-to-one chat; the session id is the other account. */
    P2P,
    /** Team chat; the session id is the team id. */
    Team,
    /** Super-team chat; the session id is the super-team id. */
    SUPER_TEAM,
    /** Chat room; the session id is the room id. */
    ChatRoom
}
