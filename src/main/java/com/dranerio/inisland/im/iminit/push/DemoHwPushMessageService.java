/*
 * Extends the NIM SDK's Huawei push message service without adding any behavior.
 */
package com.dranerio.inisland.im.iminit.push;

import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class DemoHwPushMessageService extends HWPushMessageService {
}
