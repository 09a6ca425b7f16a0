// Stand-in for Alipay identity verification (com.alipay.mobile.android.verify.sdk), written for this project because the SDK is not served.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

/** End of a verification flow; the response holds its "resultStatus". */
public interface ICallback {
    void onResponse(Map<String, String> response);
}
