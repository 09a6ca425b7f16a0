// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a session screen offers besides text: the actions of its input bar and the buttons of its
 * title bar.
 */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;

    public ArrayList<OptionsButton> buttons;

    /** A button of the session screen's title bar, shown by its icon. */
    public abstract static class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
