/*
 * Base for custom message attachments. Subclasses fill fields in parseData and build the payload
 * in packData, and toJson wraps that payload with the type through CustomAttachParser.packData;
 * the send flag does not change the output. fromJson skips parseData when data is null, so the
 * fields keep their defaults.
 */
package com.dranerio.inisland.im.iminit.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件：发送时打包成 {"type": 类型, "data": 数据}，接收时由 CustomAttachParser 解析回来
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected String type;

    CustomAttachment(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * 用收到的 data 填充字段
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
