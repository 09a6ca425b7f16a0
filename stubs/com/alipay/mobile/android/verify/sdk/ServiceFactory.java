// Stand-in for Alipay identity verification (com.alipay.mobile.android.verify.sdk), written for this project because the SDK is not served.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the face-verification service. There is no camera flow here, so each flow started ends at
 * once, on the main thread, with the status of a finished flow, which says nothing of the outcome:
 * the app then asks its server for the result.
 */
public class ServiceFactory {

    /** resultStatus of a finished flow. */
    static final String FINISHED = "9000";
    /** The way the flow verifies a face: within the SDK, as there is no Alipay client here. */
    static final String BIZ_CODE = "FACE";

    private ServiceFactory() {
    }

    public static IService build() {
        return new IService() {
            @Override
            public void startService(Activity activity, JSONObject request, ICallback callback) {
                if (callback == null) {
                    return;
                }
                Map<String, String> response = new HashMap<>();
                response.put("resultStatus", FINISHED);
                // The response comes at once and no face is captured, whereas the Alipay SDK opens
                // its verification screens and answers only when the user ends the flow.
                new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
            }

            @Override
            public String getBizCode(Context context) {
                return BIZ_CODE;
            }
        };
    }
}
