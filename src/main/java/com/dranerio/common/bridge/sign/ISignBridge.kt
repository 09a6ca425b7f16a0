/*
 * Login contract on ZKIBridge: supplies the current token, which may be null, and login state.
 */
package com.dranerio.common.bridge.sign

import com.dranerio.common.bridge.ZKIBridge

/**
 *
 * 登陆模块功能开放接口
 */
interface ISignBridge : ZKIBridge {
    fun getToken():String?
    fun isLogin():Boolean
}
