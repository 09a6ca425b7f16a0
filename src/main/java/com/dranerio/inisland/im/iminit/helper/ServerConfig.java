/*
 * testServer reads the stored "apiHost" and returns true for any value other than the pre-release
 * and release constants, including an unset one.
 */
package com.dranerio.inisland.im.iminit.helper;

import com.dranerio.common.constant.ZKConstant;
import com.dranerio.common.utils.ZKSpUtil;

/**
 * 服务器环境：测试页选的环境不是预发布和正式时用测试服务器
 */
public class ServerConfig {

    public static boolean testServer() {
        String host = ZKSpUtil.getInstance().getStringValue("apiHost");
        return !ZKConstant.ZKHost.PRE.equals(host) && !ZKConstant.ZKHost.RELEASE.equals(host);
    }
}
