// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Receives the events an observer service delivers; they arrive on the main thread.
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
