package com.dranerio.common.bridge;

/**
 * <pre>
 *     desc     : utils基础的callback
 * </pre>
 */
public abstract class CommonCallback<T> {

    /**
     * Single abstract hook that receives the result of type T.
     */
    public abstract void callback(T t);
}
