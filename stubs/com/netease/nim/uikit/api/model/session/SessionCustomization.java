// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a session screen offers besides text: the actions of its input bar.
 */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
