/*
 * Holds an empty init, so calling it during IM setup changes nothing.
 */
package com.dranerio.inisland.im.iminit.helper;

/**
 * 通讯录的定制。应用里的好友来自互相关注（服务端接口），云信组件的通讯录不用，没有要定制的
 */
public class ContactHelper {

    public static void init() {
    }
}
