/*
 * Carries the outcome of a WeChat authorization as separate flags, one per outcome, set by the
 * sender, plus the returned code and state strings. Only the success flag and the code have
 * getters, so listeners read those two to go on to login or binding.
 */
package com.dranerio.common.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * <pre>
 *     desc     : 微信授权结果；on success code holds the auth code to log in or bind with
 * </pre>
 * Java, because Kotlin callers read it both as it.isSuccess and as isSuccess()/getCode().
 */
public class ZKWxLoginEvent implements LiveEvent {
    private boolean isSuccess;//用户同意
    private boolean isCancel;//用户取消
    private boolean isRefuse;//用户拒绝授权
    private boolean isFailure;//其他错误
    /**
     * Only filled when the sender calls setCode; it stays null otherwise.
     */
    private String code;
    private String state;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setRefuse(boolean refuse) {
        isRefuse = refuse;
    }

    public void setFailure(boolean failure) {
        isFailure = failure;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setState(String state) {
        this.state = state;
    }
}
