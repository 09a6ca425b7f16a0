/*
 * Declares four share-type constants: qq, qzone, wchat and wx.
 */
package com.dranerio.phonelive;

/**
 * 分享类型
 */

public enum ShareCornerType {
    qq, qzone, wchat, wx
}
