package com.dranerio.phonelive.interfaces;

/**
 * description : 更多分享弹窗（ShareMoreFragment）的回调：分享结果，以及站内分享、收藏、举报、删除
 */
public interface ShareMoreListener extends MobCallback {

    /**
     * 站内分享
     */
    void onPinHn();

    /**
     * 收藏 / 取消收藏
     */
    void onCollect();

    /**
     * 举报
     */
    void onReport();

    /**
     * 删除
     */
    void onDelete();
}
