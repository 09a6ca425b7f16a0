// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A message of a chat room; its session id is the room id.
 */
public interface ChatRoomMessage extends IMMessage {
}
