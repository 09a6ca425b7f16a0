// Stand-in for JVerification (cn.jiguang.verifysdk), written for this project because the SDK is not served.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Click on a view added to the auth page. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
