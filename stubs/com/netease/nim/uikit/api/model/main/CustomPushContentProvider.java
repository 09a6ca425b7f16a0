// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * The app's say in what the offline push of a sent message shows; null keeps the default.
 */
public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
