// Stand-in for JVerification (cn.jiguang.verifysdk), written for this project because the SDK is not served.
package cn.jiguang.verifysdk.api;

/** Answer to getToken and loginAuth: a result code, the token or a message, and the carrier. */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
