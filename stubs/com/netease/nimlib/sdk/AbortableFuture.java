// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk;

/**
 * A future whose call can be abandoned before its result is delivered.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    /**
     * Returns true when the call was still pending: it will not take effect and its callback will
     * not run.
     */
    boolean abort();
}
