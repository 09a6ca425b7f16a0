package com.dranerio.inisland.im.iminit.push;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * 厂商推送通道的消息处理，使用 SDK 的默认处理
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {
}
