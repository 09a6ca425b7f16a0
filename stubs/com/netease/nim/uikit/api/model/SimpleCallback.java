// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.api.model;

/**
 * Result of a kit call: {@code code} is the IM response code (200 on success).
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
