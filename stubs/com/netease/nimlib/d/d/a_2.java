// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.d.d;

/**
 * A response with the code the server answered.
 */
public class a_2 {

    private final int code;
    private Object result;
    private int resultCode;

    public a_2(int code) {
        this.code = code;
    }

    /** True when the server answered 200. */
    public boolean n() {
        return code == 200;
    }

    /** The server's code. */
    public int r() {
        return code;
    }

    /** Called by the handler with what it made of the response. */
    public void a(Object result, int resultCode) {
        this.result = result;
        this.resultCode = resultCode;
    }

    /** What the handler made of the response, once it has run. */
    public Object result() {
        return result;
    }

    /** The code the handler passed with its result. */
    public int resultCode() {
        return resultCode;
    }
}
