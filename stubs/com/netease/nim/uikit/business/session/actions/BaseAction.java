// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * One button of a session screen's input bar. The screen gives each action its container and its
 * index; a request code made with {@link #makeRequestCode} brings the activity result back to the
 * action that asked, with the action's own code.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient int index;
    private transient WeakReference<Container> containerRef;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return containerRef == null ? null : containerRef.get();
    }

    public void setContainer(Container container) {
        this.containerRef = new WeakReference<>(container);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        Container container = getContainer();
        return container == null ? null : container.activity;
    }

    public String getAccount() {
        Container container = getContainer();
        return container == null ? null : container.account;
    }

    public SessionTypeEnum getSessionType() {
        Container container = getContainer();
        return container == null ? null : container.sessionType;
    }

    public abstract void onClick();

    /** The result of an activity this action started, with the code it passed to makeRequestCode. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void sendMessage(IMMessage message) {
        getContainer().proxy.sendMessage(message);
    }

    /** A request code that carries this action's index above the low 8 bits of {@code requestCode}. */
    protected int makeRequestCode(int requestCode) {
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        return ((index + 1) << 8) + (requestCode & 0xff);
    }
}
