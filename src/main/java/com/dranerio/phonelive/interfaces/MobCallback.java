package com.dranerio.phonelive.interfaces;

/**
 * description : mobsdk 分享结果回调，每次分享只回调一个结果，之后回调 onFinish
 */
public interface MobCallback {

    /**
     * 分享成功
     */
    void onSuccess(Object data);

    /**
     * 分享失败
     */
    void onError();

    /**
     * 取消分享
     */
    void onCancel();

    /**
     * 分享结束（成功、失败、取消之后）
     */
    void onFinish();
}
