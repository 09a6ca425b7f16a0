/*
 * Static string helpers: emptiness tests, random UUID text, and taking the extension, the last
 * path segment or the MIME type from a file name.
 */
package com.netease.nimlib.s;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.UUID;

/**
 * 字符串处理相关工具类
 */
public class s {


    /**
     * True for null or zero length; text of only whitespace counts as non-empty.
     */
    public static boolean a(CharSequence charSequence) {
        return charSequence == null || charSequence.length() <= 0;
    }

    public static boolean b(CharSequence charSequence) {
        return !a(charSequence);
    }

    /**
     * 生成随机uuid字符串
     */
    public static String a() {
        return UUID.randomUUID().toString();
    }

    /**
     * 生成随机uuid字符串, 无"-" 符号 如："f895e52ae0b64d86b956b9972d046d6c"
     */
    public static String b() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 获取文件扩展名
     */
    public static String b(String srcText) {
        // Takes the text after the last dot, but returns empty if any character there is not an
        // ASCII letter or digit. Example: photo.JPG gives JPG, archive.tar.gz gives gz, and
        // a/b.c/d gives empty because of the slash after the dot. A null argument throws
        // NullPointerException.
        int dotPos = srcText.lastIndexOf('.');
        if (dotPos != -1) {
            for (int i = dotPos + 1; i < srcText.length(); i++) {
                char char_i = srcText.charAt(i);
                if (!((char_i >= 'a' && char_i <= 'z') || (char_i >= 'A'
                        && char_i <= 'Z') || (char_i >= '0' && char_i <= '9'))) {
                    return "";
                }
            }
            return srcText.substring(dotPos + 1, srcText.length());
        }

        return "";
    }

    /**
     * 获取文件名
     */
    public static String c(String srcText) {
        // Returns the text after the last slash; with no slash the whole input comes back, and a
        // trailing slash gives empty.
        int dotPos = srcText.lastIndexOf('/');
        if (dotPos != -1) {
            return srcText.substring(dotPos + 1, srcText.length());
        }

        return srcText;
    }

    /**
     * 根据文件名获取MimeType
     */
    public static String d(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        String mimeType = "";
        // Lower-cased first, so that IMG.PNG and img.png both look up png.
        String extension = b(filename.toLowerCase());
        if (!TextUtils.isEmpty(extension)) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // Can be null when Android knows no type for the extension, while a name with no
            // usable extension gives an empty string.
            mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
        }

        return mimeType;
    }


    /**
     * 如果字符串为null，返回空字符串""，否则返回原字符串
     */
    public static String a(String string) {
        return (string == null) ? "" : string;
    }

}
