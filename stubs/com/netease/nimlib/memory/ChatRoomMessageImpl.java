// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatRoomMessageImpl extends MessageImpl implements ChatRoomMessage {
    public ChatRoomMessageImpl(String roomId, MsgTypeEnum msgType) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType);
    }
}
