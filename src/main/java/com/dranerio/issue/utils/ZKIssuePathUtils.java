/*
 * Builds output paths for recorded videos under DCIM/dranerio/video/ in shared storage. It creates
 * that folder when missing and names each file by the current millisecond time plus ".mp4".
 */
package com.dranerio.issue.utils;

import android.os.Environment;

import java.io.File;

public class ZKIssuePathUtils {
    private static final String DIR_NAME = "dranerio";

    public static final String DCMI_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public static final String VIDEO_PATH = DCMI_PATH + "/" + DIR_NAME + "/video/";

    /**
     * 产生视频路径
     */
    public static String generateVideoOutputPath() {
        File file = new File(VIDEO_PATH);
        if (!file.exists())
            file.mkdirs();
        return VIDEO_PATH + System.currentTimeMillis() + ".mp4";
    }
}
