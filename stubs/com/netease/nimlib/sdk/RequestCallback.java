// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk;

/**
 * Result of an asynchronous call, delivered on the main thread: exactly one of the three methods
 * runs.
 */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
