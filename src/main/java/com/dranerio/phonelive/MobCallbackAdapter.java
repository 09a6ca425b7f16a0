/*
 * Implements every MobCallback method as a no-op, so a subclass can override only the callbacks it
 * needs.
 */
package com.dranerio.phonelive;

import com.dranerio.phonelive.interfaces.MobCallback;

public class MobCallbackAdapter implements MobCallback {
    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {

    }
}
