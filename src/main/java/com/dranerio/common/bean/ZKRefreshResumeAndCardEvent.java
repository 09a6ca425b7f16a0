package com.dranerio.common.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * <pre>
 *     desc     : 用于告知已经完成了投递简历
 * </pre>
 */
public class ZKRefreshResumeAndCardEvent implements LiveEvent {
}
