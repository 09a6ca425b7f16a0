/*
 * Picks the API base address, the test host when ServerConfig.testServer() is true;
 * chatRoomAPIServer appends chatroom/, relying on both bases ending in a slash.
 */
package com.dranerio.inisland.im.iminit.helper;

/**
 * Demo服务器环境配置
 */

public class DemoServers {

    private static final String API_SERVER = "https://app.netease.im/api/";
    private static final String API_SERVER_TEST = "http://apptest.netease.im/api/";

    public static String apiServer() {
        return ServerConfig.testServer() ? API_SERVER_TEST : API_SERVER;
    }

    /***************************** ChatRoom ******************************/

    /**
     * 聊天室接口地址
     */
    public static String chatRoomAPIServer() {
        return apiServer() + "chatroom/";
    }
}
