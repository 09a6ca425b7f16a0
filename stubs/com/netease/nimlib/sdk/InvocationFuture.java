// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk;

/**
 * The pending result of a service call. The callback runs once, on the main thread, whether it is
 * set before or after the call has finished.
 */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
