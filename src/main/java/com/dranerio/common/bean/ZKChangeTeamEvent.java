package com.dranerio.common.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * <pre>
 *     desc     : 用于修改了群聊名称的通知
 * </pre>
 */
public class ZKChangeTeamEvent implements LiveEvent {

}
