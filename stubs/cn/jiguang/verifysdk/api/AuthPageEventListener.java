// Stand-in for JVerification (cn.jiguang.verifysdk), written for this project because the SDK is not served.
package cn.jiguang.verifysdk.api;

/** Events of the auth page (shown, closed, box ticked...). */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
