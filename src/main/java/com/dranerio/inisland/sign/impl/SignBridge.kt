/*
 * Exposes this module's login state through ISignBridge by reading the token and login flag from
 * the ZKUserInfoManager singleton.
 */
package com.dranerio.inisland.sign.impl

import com.dranerio.common.bridge.sign.ISignBridge
import com.dranerio.inisland.sign.manager.ZKUserInfoManager

class SignBridge : ISignBridge {
    override fun getToken(): String {
        return ZKUserInfoManager.get().token
    }

    override fun isLogin(): Boolean {
        return ZKUserInfoManager.get().isLogin
    }
}
