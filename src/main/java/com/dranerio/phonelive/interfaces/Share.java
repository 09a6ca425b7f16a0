/*
 * Implements every ShareMoreListener callback as an empty method. The class is abstract even
 * though nothing is left to implement, so it can only be used through a subclass, usually
 * anonymous, that overrides just the callbacks it needs.
 */
package com.dranerio.phonelive.interfaces;

/**
 * description : ShareMoreListener 的空实现，调用方只重写需要的回调
 */
public abstract class Share implements ShareMoreListener {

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

    @Override
    public void onPinHn() {

    }

    @Override
    public void onCollect() {

    }

    @Override
    public void onReport() {

    }

    @Override
    public void onDelete() {

    }
}
