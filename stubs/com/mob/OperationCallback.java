// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), written for this project because the SDK is not served.
package com.mob;

/** Outcome of a Mob operation. */
public abstract class OperationCallback<T> {
    /**
     * Mob's class also has onFailure, which this one lacks.
     */
    public abstract void onComplete(T data);
}
