/*
 * Event payload for LiveEventBus that carries a recent contact, its list position and a type
 * string.
 */
package com.netease.nim.uikit.business.evernbean;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class EventRencentBean implements LiveEvent {
    public String type;
    public int position;
    public RecentContact recentContact;
}
