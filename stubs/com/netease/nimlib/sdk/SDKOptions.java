// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk;

/**
 * Options handed to {@link NIMClient#init}. The in-memory client keeps them as given.
 */
public class SDKOptions {
    /** The application key of the IM account set. */
    public String appKey;
    /** Root folder for files the client keeps (images are referenced by their local path). */
    public String sdkStorageRootPath;
    /** Whether read receipts of sessions are synchronised ({@code com.netease.nimlib.superteam.a.a} reads it). */
    public boolean sessionReadAck = false;
    /** Whether team messages carry read receipts. */
    public boolean enableTeamMsgAck = false;
    /** Whether attachments are loaded as soon as a message arrives. */
    public boolean preloadAttach = true;
    /** Longest side of image thumbnails, in pixels. */
    public int thumbnailSize = 350;
}
