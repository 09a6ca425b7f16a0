/*
 * Concrete picker action that turns a picked file into an image message and sends it. It uses the
 * chat-room builder when the container's session is a chat room and the normal message builder
 * otherwise.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class CamerAction extends CamerImageAction {
    public CamerAction() {
        // Passes true so the base action's picker runs in multi-select mode.
        super(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_video, true);
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message = null;
        // A null container falls through to the normal builder, which uses getSessionType().
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }
        sendMessage(message);
    }
}
