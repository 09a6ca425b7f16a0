// Stand-in for Alipay identity verification (com.alipay.mobile.android.verify.sdk), written for this project because the SDK is not served.
package com.alipay.mobile.android.verify.sdk.interfaces;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/** The face-verification service. */
public interface IService {
    /** Runs one verification flow (request holds bizCode, url and certifyId) and answers through callback. */
    void startService(Activity activity, JSONObject request, ICallback callback);

    /** The bizCode to ask the server's verification for, naming how the face will be verified. */
    String getBizCode(Context context);
}
