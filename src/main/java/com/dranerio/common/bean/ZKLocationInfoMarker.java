package com.dranerio.common.bean;

/**
 * <pre>
 *     desc     : 标识类
 * </pre>
 */
public class ZKLocationInfoMarker {
}
