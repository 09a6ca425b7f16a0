package com.dranerio.phonelive.interfaces;

/**
 * description : 分享弹窗（ShareFragment）的回调：分享结果，以及复制链接、举报
 */
public interface ShareListener extends MobCallback {

    /**
     * 链接已复制
     */
    void onCopyLink();

    /**
     * 点击举报
     */
    void onReport();
}
