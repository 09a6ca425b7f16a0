// Stand-in for JVerification (cn.jiguang.verifysdk), written for this project because the SDK is not served.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The carrier one-key login service. Here there is no carrier gateway to ask for the number of
 * this phone, so one-key login is never available: the check says so, and a token or login asked
 * for anyway is answered with a failure code on the main thread, as the SDK answers.
 */
public class JVerificationInterface {

    /** getToken failed: this network cannot be used for one-key login. */
    static final int CODE_TOKEN_UNAVAILABLE = 2016;
    /** loginAuth failed: no login token could be had. */
    static final int CODE_LOGIN_FAILED = 6001;
    static final String MESSAGE_UNAVAILABLE = "one-key login is not available on this device";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    /** Nothing to set up: the service has no gateway to reach here. */
    public static void init(Context context) {
    }

    /**
     * Ignored, unlike the SDK, which turns on its debug log.
     */
    public static void setDebugMode(boolean debug) {
    }

    /** The auth page is never shown here, so its look is not kept. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** Always false: one-key login is not available here. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        answer(listener, CODE_TOKEN_UNAVAILABLE);
    }

    /**
     * The SDK opens the auth page here; this one opens none, so the settings and their auth page
     * listener go unused.
     */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        answer(listener, CODE_LOGIN_FAILED);
    }

    private static void answer(VerifyListener listener, int code) {
        if (listener == null) {
            return;
        }
        MAIN.post(() -> listener.onResult(code, MESSAGE_UNAVAILABLE, null));
    }
}
