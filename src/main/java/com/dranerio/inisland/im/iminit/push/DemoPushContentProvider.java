/*
 * Both hooks ignore the message and always return null, so every message uses the kit's default
 * push text and carries no custom payload.
 */
package com.dranerio.inisland.im.iminit.push;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * 离线推送的文案和附加数据，返回 null 使用默认
 */
public class DemoPushContentProvider implements CustomPushContentProvider {

    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        return null;
    }
}
