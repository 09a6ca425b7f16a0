/*
 * String tags naming custom message attachment types; an attachment passes one of these to its
 * base class, as ShareAttachment does with ShareInfo.
 */
package com.dranerio.inisland.im.iminit.extension;

public interface CustomAttachmentType {

    /*************** Demo自定义消息类型 ***************/
    String RTS = "RTS";

    /**
     * 示例：贴图表情
     */
    String Sticker = "Sticker";

    /**
     * 示例：阅后即焚
     */
    String SnapChat = "SnapChat";

    /**
     * 多人猜拳
     */
    String Guess = "Guess";

    /**
     * 红包消息
     */
    String RedPacket = "RedPacket";

    /**
     * Tag for a red packet message once it has been opened, kept separate from RedPacket.
     */
    String OpenedRedPacket = "OpenedRedPacket";

    /**
     * 狀态分享
     */
    String ShareInfo = "ShareInfo";
    /**
     * 多条分享
     */
    String MultiRetweet = "MultiRetweet";
    /*************** 自定义消息类型 ***************/

}
