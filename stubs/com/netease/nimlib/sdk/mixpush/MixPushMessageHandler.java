// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.mixpush;

/**
 * Handles messages that arrive through a phone maker's push channel. No such channel exists on
 * this machine, so a registered handler is kept but never called.
 */
public interface MixPushMessageHandler {
}
