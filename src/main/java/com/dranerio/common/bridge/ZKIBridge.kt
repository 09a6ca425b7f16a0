package com.dranerio.common.bridge

/**
 * <p>
 * 模块间接口类
 */
interface ZKIBridge
