/*
 * Works with local media in three independent ways. compress re-encodes an image as JPEG in the
 * cache directory, getVideoThumbnail opens a MediaMetadataRetriever on a video, and saveBitmap
 * writes a Bitmap to a temporary JPEG. Only compress goes through the singleton; the other two are
 * static. Failures come back as "" or null rather than being thrown.
 */
package com.dranerio.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * description : 图片压缩、视频封面
 */
public class ZKBitmapUtil {

    /**
     * volatile so that the double-checked locking in getInstance never publishes a half-built
     * instance.
     */
    private static volatile ZKBitmapUtil instance;

    private ZKBitmapUtil() {
    }

    public static ZKBitmapUtil getInstance() {
        if (instance == null) {
            synchronized (ZKBitmapUtil.class) {
                if (instance == null) {
                    instance = new ZKBitmapUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Re-encodes the image at path (a file path or a content:// uri) as a JPEG of the given
     * quality (0-100) in the cache directory and returns the new file's path, or "" when the image
     * cannot be read or written.
     */
    public String compress(Context context, String path, int quality) {
        if (context == null || TextUtils.isEmpty(path)) {
            return "";
        }
        Bitmap bitmap = null;
        // The whole image is decoded at full size. Only the JPEG quality changes, not the
        // dimensions.
        try (InputStream in = open(context, path)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return "";
            }
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                // Quality is clamped, so 150 becomes 100 and -5 becomes 0.
                bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), os);
            }
            return out.getAbsolutePath();
        } catch (IOException | OutOfMemoryError | SecurityException e) {
            return "";
        } finally {
            // Runs after the return value has been computed, so the decoded bitmap is recycled on
            // every path.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    private static InputStream open(Context context, String path) throws IOException {
        if (path.startsWith("content:")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            // openInputStream can return null. Turning that into an IOException lets compress
            // handle it with the other read failures.
            if (in == null) {
                throw new IOException("cannot open " + path);
            }
            return in;
        }
        return new FileInputStream(path);
    }

    /**
     * Returns a retriever opened on the video (file path, content:// uri or http(s) url), from
     * which callers read frames and metadata; the caller owns it. Null when it cannot be opened.
     */
    public static MediaMetadataRetriever getVideoThumbnail(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("content:")) {
                retriever.setDataSource(context, Uri.parse(url));
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // An http(s) source uses the header-map overload, and the empty map adds no
                // headers.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            return retriever;
        } catch (RuntimeException e) {
            try {
                // release declares IOException on newer API levels, so both kinds are swallowed
                // before returning null.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing left to free
            }
            return null;
        }
    }

    /**
     * Saves bitmap as a JPEG in the temporary directory (the app's cache directory on Android)
     * and returns its path; null when bitmap is null or cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            File file = File.createTempFile("thumb_", ".jpg");
            try (OutputStream os = new FileOutputStream(file)) {
                // The bitmap is written at full quality and is not recycled; the caller still owns
                // it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
