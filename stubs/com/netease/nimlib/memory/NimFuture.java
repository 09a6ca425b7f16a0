// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

/**
 * The future every service call returns. The outcome is delivered once, on the main thread, to the
 * callback set before or after it is known.
 */
public class NimFuture<T> implements AbortableFuture<T> {

    private RequestCallback<T> callback;
    private boolean done;
    private boolean aborted;
    private boolean delivered;
    private int code;
    private T result;
    private Throwable exception;

    /**
     * A call whose work runs later on the main thread, so that {@link #abort()} before then keeps
     * it from taking effect.
     */
    static <T> NimFuture<T> later(Work<T> work) {
        NimFuture<T> future = new NimFuture<>();
        post(() -> {
            if (future.isAborted()) {
                return;
            }
            try {
                work.run(future);
            } catch (RuntimeException e) {
                future.error(e);
            }
        });
        return future;
    }

    static <T> NimFuture<T> succeeded(T result) {
        NimFuture<T> future = new NimFuture<>();
        future.succeed(result);
        return future;
    }

    static <T> NimFuture<T> failed(int code) {
        NimFuture<T> future = new NimFuture<>();
        future.fail(code);
        return future;
    }

    synchronized void succeed(T result) {
        finish(ResponseCode.RES_SUCCESS, result, null);
    }

    synchronized void fail(int code) {
        finish(code, null, null);
    }

    synchronized void error(Throwable throwable) {
        finish(ResponseCode.RES_EXCEPTION, null, throwable);
    }

    private void finish(int code, T result, Throwable throwable) {
        if (done) {
            return;
        }
        this.done = true;
        this.code = code;
        this.result = result;
        this.exception = throwable;
        dispatch();
    }

    private synchronized boolean isAborted() {
        return aborted;
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        dispatch();
    }

    @Override
    public synchronized boolean abort() {
        if (done) {
            return false;
        }
        aborted = true;
        return true;
    }

    private void dispatch() {
        if (!done || aborted || delivered || callback == null) {
            return;
        }
        delivered = true;
        final RequestCallback<T> target = callback;
        final int code = this.code;
        final T result = this.result;
        final Throwable exception = this.exception;
        post(() -> {
            if (exception != null) {
                target.onException(exception);
            } else if (code == ResponseCode.RES_SUCCESS) {
                target.onSuccess(result);
            } else {
                target.onFailed(code);
            }
        });
    }

    /** Runs the task on the main thread, after what is already queued there. */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    interface Work<T> {
        void run(NimFuture<T> future);
    }
}
