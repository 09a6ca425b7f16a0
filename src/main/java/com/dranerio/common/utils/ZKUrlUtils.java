/*
 * Turns image references into loadable URLs by prefixing the picture host to relative paths, and
 * cuts a full URL down to its path without the leading slash.
 */
package com.dranerio.common.utils;

import android.text.TextUtils;

import com.dranerio.common.constant.ZKConstant;

import java.net.URI;

public class ZKUrlUtils {

    public static String getRealImageUrl(String path) {
        if (!TextUtils.isEmpty(path) && !path.startsWith("http") && !isContent(path)) {
            return ZKConstant.ZKHost.getPIC_HOST() + path;
        }

        return path;
    }


    public static String getPathWithUrl(String url){
        // URI.create throws IllegalArgumentException for text that is not a valid URI.
        URI uri =  URI.create(url);
        String pathStr = uri.getPath();
        String subStr = "";
        if(!TextUtils.isEmpty(pathStr)){
            subStr = pathStr.substring(0,1);
            if("/".equals(subStr)){
                pathStr = pathStr.substring(1);
            }
        }
        return pathStr;

    }

    /**
     * 判断是否是 content
     */
    public static boolean isContent(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        return path.startsWith("content://");
    }
}
