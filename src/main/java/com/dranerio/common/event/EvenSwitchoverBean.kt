/*
 * A role-switch event; name stays empty until the sender sets it.
 */
package com.dranerio.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 切换角色事件；name is the role switched to, "recruitment" or "jobSearch".
 */
class EvenSwitchoverBean : LiveEvent {
    var name: String = ""
}
