// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.api;

/**
 * Options the app hands to {@link NimUIKit#init}.
 */
public class UIKitOptions {
    /** Folder for the kit's cached files (pictures picked for sending). */
    public String appCacheDir;

    /** Background of a received message's content; 0 leaves it plain. */
    public int messageLeftBackground;
}
